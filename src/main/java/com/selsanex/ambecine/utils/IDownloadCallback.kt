package com.selsanex.ambecine.utils

import com.selsanex.ambecine.data.model.download.EntityDownloadProgress

/**
 * Progress of MainActivityViewModel.startDownload; called on its IO thread. any is the object
 * passed to startDownload.
 */
interface IDownloadCallback {
    fun onPreExecute()
    fun showProgress(progress: EntityDownloadProgress)
    fun onSuccess(path: String, any: Any?)
    fun onFailure(any: Any?)
}
