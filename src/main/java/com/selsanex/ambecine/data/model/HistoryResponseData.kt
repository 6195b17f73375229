package com.selsanex.ambecine.data.model

/**
 * A play-history response together with the status ("start", "pause", ...) that was sent.
 */
data class HistoryResponseData(val data: Any?, val status: String?)
