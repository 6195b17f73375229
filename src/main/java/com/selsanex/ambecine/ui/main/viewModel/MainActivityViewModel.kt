/*
 * Runs the screen's server calls in viewModelScope and publishes each outcome as a Resource on its
 * own MutableLiveData: usually loading first, then success with the repository reply or error with
 * the exception message. Room DAO updates for download records are launched on the IO dispatcher
 * with no result reported. startDownload copies a file to disk by itself, appending to any partial
 * file through an HTTP Range request and reporting progress through the callback. It stops early
 * once cancelJob sets the shared isCancelled flag. Every server call builds its headers with
 * getHeaders, which adds Authorization only while USER_INFO is set.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.HistoryResponseData
import com.selsanex.ambecine.data.model.UserAccountStatus
import com.selsanex.ambecine.data.model.category.CategoryResponseData
import com.selsanex.ambecine.data.model.community.CommunityResponseData
import com.selsanex.ambecine.data.model.country.CountryDataItem
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.model.download.EntityDownloadProgress
import com.selsanex.ambecine.data.model.download.RemoveDownloadContent
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.model.userAccountStatus.UserAccountStatusResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.ui.main.view.notification.UpDateNotification
import com.selsanex.ambecine.utils.Constant.AUTH_TOKEN
import com.selsanex.ambecine.utils.Constant.DEVICE_ID
import com.selsanex.ambecine.utils.Constant.LANGUAGE_CODE
import com.selsanex.ambecine.utils.Constant.REMOTE_KEY
import com.selsanex.ambecine.utils.Constant.USER_AUTH_TOKEN
import com.selsanex.ambecine.utils.Constant.USER_INFO
import com.selsanex.ambecine.utils.IDownloadCallback
import com.selsanex.ambecine.utils.Resource

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel(
    val mainRepository: MainRepository,
    val database: AmbeDb
) : ViewModel() {
    var removeFileResponse: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var categoryResponseData: MutableLiveData<Resource<CommonResponse<CategoryResponseData>>> =
        MutableLiveData()
    var notificationResponseData: MutableLiveData<Resource<CommonResponse<UpDateNotification>>> =
        MutableLiveData()
    var confirmUpdate: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var communityVideoResponseData: MutableLiveData<Resource<CommonResponse<CommunityResponseData>>> =
        MutableLiveData()
    /**
     * One flag for all downloads: startDownload clears it, cancelJob sets it, and the copy loop
     * reads it before each chunk, so starting a new download also clears a cancel meant for an
     * earlier one.
     */
    var isCancelled: Boolean = false
    var historyResponse: MutableLiveData<Resource<CommonResponse<Any>>?> = MutableLiveData()
    var userAccountStatus: MutableLiveData<Resource<CommonResponse<UserAccountStatusResponse>>> =
        MutableLiveData()
    var countryResponseData: MutableLiveData<Resource<CommonResponse<List<CountryDataItem>>>> = MutableLiveData()

    /**
     * Posts the reply with its data wrapped together with the status that was sent, so observers
     * can tell which status change the reply answers.
     */
    fun updateHistory(playHistory: PlayHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            historyResponse.postValue(Resource.loading(null))
            try {
                val response = mainRepository.updateHistory(getHeaders(), playHistory)
                val converted = HistoryResponseData(response.data, playHistory.status)
                // Null mobile, userToken and objectID become empty strings; the other fields are
                // copied unchanged.
                val updateResponse = CommonResponse(
                    converted, response.isSuccess, response.message, response.statusCode,
                    response.userID, response.mobile ?: "", response.unReadCount, response.readCount,
                    response.userToken ?: "", response.objectID ?: ""
                )
                historyResponse.postValue(Resource.success(updateResponse))
            } catch (exception: Exception) {
                historyResponse.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Loads master data for LANGUAGE_CODE into categoryResponseData.
     */
    fun getCulture() {
        viewModelScope.launch(Dispatchers.Main) {
            categoryResponseData.postValue(Resource.loading(null))
            try {
                val apiResponse =
                    mainRepository.getMasterData(getHeaders(), LANGUAGE_CODE)
                categoryResponseData.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                categoryResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Unlike the other calls, posts no loading state, only success or error.
     */
    fun getCountries() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                countryResponseData.postValue(Resource.success(mainRepository.getCountries(getHeaders())))
            } catch (exception: Exception) {
                countryResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * The any argument is never read here and is handed back unchanged to onSuccess or onFailure.
     * A null filePath, fileName or downloadURL throws inside the try and ends in onFailure.
     */
    fun startDownload(
        callback: IDownloadCallback,
        fileName: String?,
        downloadURL: String?,
        filePath: String?,
        any: Any?
    ) {
        // Cleared before the coroutine starts, so a cancel left over from an earlier download does
        // not stop this one.
        isCancelled = false
        viewModelScope.launch(Dispatchers.IO) {
            callback.onPreExecute()
            var connection: URLConnection? = null
            var fileOutputStream: FileOutputStream? = null
            var input: InputStream? = null
            try {
                // create base folder
                val destinationFile = File(filePath)
                destinationFile.mkdirs()
                val file = File(destinationFile, fileName)
                // resume from the bytes already on disk
                val offset = if (!file.exists()) {
                    file.createNewFile()
                    0L
                } else file.length()
                connection =
                    URL(downloadURL).openConnection()
                connection.setRequestProperty("Accept", "*/*")
                connection.setRequestProperty("Range", "bytes=$offset-")
                // The server's Content-Length covers only the requested remainder; a missing or
                // non-numeric header gives -1.
                val length = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L
                // The full file size. With offset 40000 and Content-Length 60000, expected is
                // 100000; -1 marks an unknown size.
                val expected = if (length < 0) -1L else length + offset

                // Append mode, so new bytes land after the partial data already counted in offset.
                fileOutputStream = FileOutputStream(file, true)

                val data = ByteArray(1024)
                // Starts at offset so progress and downloadedSize describe the whole file, not
                // just this session.
                var total = offset
                var count: Int
                input = connection.getInputStream()
                count = input.read(data)
                while (count != -1 && !isCancelled) {
                    total += count
                    // publishing the progress....
                    val progress = if (expected > 0) (total * 100 / expected).toInt() else 0
                    val entityDownloadProgress = EntityDownloadProgress()
                    entityDownloadProgress.progress = progress
                    entityDownloadProgress.downloadedSize = total
                    entityDownloadProgress.fileSize = expected
                    // Each chunk is written before its progress is reported, so the reported size
                    // is already on disk.
                    fileOutputStream.write(data, 0, count)
                    callback.showProgress(entityDownloadProgress)
                    count = input.read(data)
                }
                fileOutputStream.close()
                // Only HTTP and HTTPS connections have disconnect; other URLConnection types are
                // left as they are.
                if (connection is HttpsURLConnection) connection.disconnect()
                else if (connection is HttpURLConnection) connection.disconnect()
                input.close()
                // Decided from the bytes on disk, or with no length given from reaching the end of
                // the stream, not the loop counter. A cancelled or cut-off
                // transfer leaves a shorter file, reports failure and keeps the partial bytes for
                // the next resume.
                if (expected == file.length() || (expected < 0 && count == -1)) {
                    // if total file size and downloaded file size is equal then consider that file downloaded successfully.
                    callback.onSuccess(file.absolutePath, any)
                } else {
                    callback.onFailure(any)
                }
            } catch (exception: Exception) {
                // Network or disk errors also end in onFailure. The partial file is not deleted,
                // so a later call resumes from it.
                exception.printStackTrace()
                callback.onFailure(any)
            } finally {
                // Releases the stream and connection when the try threw before reaching its own
                // close calls.
                fileOutputStream?.close()
                input?.close()
                if (connection is HttpURLConnection) connection.disconnect()
            }
        }
    }

    /**
     * Registers the push token for this device with status on and OS ANDROID. A null id becomes
     * the text null.
     */
    fun updateFirebaseToken(id: Int?, userFcmToken: String?) {
        val uid = id.toString()
        val os = "ANDROID"
        val status = "on"
        val updateNotification = UpDateNotification(
            status, description = "", os, token = userFcmToken, userid = uid, deviceID = DEVICE_ID
        )
        viewModelScope.launch(Dispatchers.Main) {
            notificationResponseData.postValue(Resource.loading(null))
            try {
                val apiResponse =
                    mainRepository.updateNotification(getHeaders(), updateNotification)
                notificationResponseData.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                notificationResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }

    }

    /**
     * Stores the status for mediaId in the local database; no LiveData reports the result.
     */
    fun updateDownloadStatus(mediaId: String, status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().updateFileStatus(mediaId, status)
        }
    }

    /**
     * Sends the DownloadQuality to the server's confirm endpoint and publishes the reply on
     * confirmUpdate.
     */
    fun updateDownloadCompleteStatus(mediaId: DownloadQuality) {
        viewModelScope.launch(Dispatchers.Main) {
            confirmUpdate.postValue(Resource.loading(null))
            try {
                val apiResponse =
                    mainRepository.confirmUpdate(getHeaders(), mediaId)
                confirmUpdate.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                confirmUpdate.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }


    /**
     * Only sets the flag. The running copy stops before its next chunk and, since the file is then
     * shorter than expected, reports onFailure.
     */
    fun cancelJob() {
        isCancelled = true
    }

    /**
     * Stores progress for mediaId locally, with no result reported.
     */
    fun updateDownloadProgress(mediaId: String, progress: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().updateFileDownloadProgress(mediaId, progress)
        }
    }

    /**
     * Tells the server that the device no longer holds mediaId; no local file is touched here.
     */
    fun deleteVideoFileContent(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            removeFileResponse.postValue(Resource.loading(null))
            try {
                // With no USER_INFO the user id sent is the text null.
                val content = RemoveDownloadContent(DEVICE_ID, mediaId, USER_INFO?.id.toString())
                val apiResponse = mainRepository.removeDownloadContent(getHeaders(), content)
                removeFileResponse.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                removeFileResponse.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Runs the DAO's updatePreviousRecords on the IO dispatcher, with no result reported.
     */
    fun updateDownloadTable() {
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().updatePreviousRecords()
        }
    }

    /**
     * Sends the user id, AUTH_TOKEN and the given device id, and publishes the account status
     * reply.
     */
    fun getAccountStatus(deviceId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            userAccountStatus.postValue(Resource.loading(null))
            try {
                val accountStatus = UserAccountStatus(
                    USER_INFO?.id.toString(), AUTH_TOKEN, deviceId
                )
                val apiResponse =
                    mainRepository.getAccountStatus(getHeaders(), accountStatus)
                userAccountStatus.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                userAccountStatus.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * A null id throws at the not-null assertion inside the try and is posted as an error, not a
     * crash.
     */
    fun getCommunityVideo(id:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            communityVideoResponseData.postValue(Resource.loading(null))
            try {
                val apiResponse =
                    mainRepository.communityDetail(getHeaders(),id!!,getUserID())
                communityVideoResponseData.postValue(Resource.success(apiResponse))
            } catch (exception: Exception) {
                communityVideoResponseData.postValue(Resource.error(null, exception.message ?: exception.toString()))
            }
        }
    }

    /**
     * Returns 0 when no user is signed in.
     */
    private fun getUserID(): Int {
        return USER_INFO?.id ?: 0
    }

    /**
     * Builds a fresh map on each call. If USER_INFO is set but USER_AUTH_TOKEN is null, the
     * assertion throws; every caller invokes this inside its try, so that ends up as a posted
     * error.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = REMOTE_KEY
        if (USER_INFO != null) headers["Authorization"] = USER_AUTH_TOKEN!!
        return headers
    }

    /**
     * Calls the DAO's removeAllDownload on the IO dispatcher; no server call or LiveData update
     * follows.
     */
    fun clearAllDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            database.databaseDao().removeAllDownload()
        }
    }
}
