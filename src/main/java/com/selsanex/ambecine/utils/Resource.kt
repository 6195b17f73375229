package com.selsanex.ambecine.utils

/**
 * A request's state with its data and message. On success message may carry an extra value for the
 * observer (e.g. the share URL); on error it is the exception's message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?, message: String? = null): Resource<T> = Resource(Status.SUCCESS, data, message)

        fun <T> error(data: T?, message: String?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> error(msg: String): Resource<T> = Resource(Status.ERROR, null, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
