/*
 * A named plan, with its amount kept as a string and a list of benefit lines.
 */
package com.selsanex.ambecine.data.model

data class Subscription(val name: String, val amount: String, val benefitList: List<String>)
