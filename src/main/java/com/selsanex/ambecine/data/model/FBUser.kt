package com.selsanex.ambecine.data.model

/**
 * Name and email read from the Facebook Graph "me" request.
 */
class FBUser {
    var name: String? = null
    var email: String? = null
}
