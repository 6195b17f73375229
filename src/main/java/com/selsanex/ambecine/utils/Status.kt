package com.selsanex.ambecine.utils

/**
 * The state of a request a view model posts through Resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
