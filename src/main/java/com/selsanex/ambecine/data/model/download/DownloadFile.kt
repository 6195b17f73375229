package com.selsanex.ambecine.data.model.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; only mediaId is required, everything else may
 * be null.
 */
@Parcelize
data class DownloadFile(
    val name: String?,
    val mediaId: String,
    var category: String?,
    val imageUrl: String?,
    val localFileUrl: String?,
    var downloadUrl: String?,
    var downloadQuality: String?,
    var status: Int?,
    val totalTime: String?,
    val progress: Int?
) : Parcelable
