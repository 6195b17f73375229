/*
 * Holds whether the account is active, plus a token that may be null.
 */
package com.selsanex.ambecine.data.model.userAccountStatus

data class UserAccountStatusResponse(
    val isactive:Boolean,
    val token:String?
)
