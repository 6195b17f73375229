/*
 * Stores one downloaded or downloading media item as a Room row in the downloadFiles table. It is
 * Parcelable, so it can be passed between Android components.
 */
package com.selsanex.ambecine.data.model.download

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * mediaId is the primary key, so each media item has at most one row. status and progress are
 * stored under the column names downloadStatus and downloadProgress.
 */
@Parcelize
@Entity(tableName = "downloadFiles")
data class DownloadFile(
    val name: String?,
    @PrimaryKey val mediaId: String,
    var category: String?,
    val imageUrl: String?,
    val localFileUrl: String?,
    var downloadUrl: String?,
    var downloadQuality: String?,
    @ColumnInfo(name = "downloadStatus") var status: Int?,
    val totalTime: String?,
    @ColumnInfo(name = "downloadProgress") val progress: Int?
) : Parcelable
