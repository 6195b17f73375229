/*
 * Mutable holder for a download's byte counts and its progress value.
 */
package com.selsanex.ambecine.data.model.download

class EntityDownloadProgress {
    var downloadedSize: Long = 0
    var fileSize: Long = 0
    var progress = 0
}
