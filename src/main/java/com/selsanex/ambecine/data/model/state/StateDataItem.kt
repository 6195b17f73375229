/*
 * A text/value pair that Gson can read, with a mutable selected flag held beside it.
 */
package com.selsanex.ambecine.data.model.state

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateDataItem (
    @Expose
    @SerializedName("text")
    val text : String,
    @Expose
    @SerializedName("value")
    val value : String,
    var selected : Boolean = false
) : Parcelable
