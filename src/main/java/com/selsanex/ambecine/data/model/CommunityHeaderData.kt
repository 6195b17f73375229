/*
 * Pairs a display name with an Int image value; equality compares both.
 */
package com.selsanex.ambecine.data.model

data class CommunityHeaderData(val name: String, val image: Int)
