/*
 * Loads and updates data for the player screen. Most public methods start a coroutine in
 * viewModelScope, call MainRepository, and publish the outcome to one of the LiveData fields as a
 * Resource that moves from loading to success or error. addToDownloadList and removeVideo work on
 * the Room database instead and publish no Resource. Every network call sends the header map built
 * fresh by getHeaders. Methods on Dispatchers.IO publish with postValue, while those on
 * Dispatchers.Main use setValue, because setValue must run on the main thread.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToLikes
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.HistoryResponseData
import com.selsanex.ambecine.data.model.download.DownloadFile
import com.selsanex.ambecine.data.model.download.DownloadQuality
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.model.movie_detail.MovieDetailsResponse
import com.selsanex.ambecine.data.model.play_history.PlayHistory
import com.selsanex.ambecine.data.model.webseries.WebSeriesData
import com.selsanex.ambecine.data.model.webseries.WebSeriesDetails
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.data.room.AmbeDb
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerViewModel(
    val mainRepository: MainRepository,
    val database: AmbeDb,
    val mediaId: String?
): ViewModel() {

    /**
     * Each Resource field first receives loading(null), then success with the repository response
     * or error(null, message), so observers see a null payload outside the success state.
     */
    var webSeriesResponseData = MutableLiveData<Resource<CommonResponse<WebSeriesDetails>?>>()
    var movieResponseData = MutableLiveData<Resource<CommonResponse<MovieDetailsResponse>?>>()
    var relatedMovieResponseData = MutableLiveData<Resource<CommonResponse<List<MovieDetail>>?>>()
    var addToMyListResponse = MutableLiveData<Resource<CommonResponse<Any>?>>()
    var addToMyLikeListResponse = MutableLiveData<Resource<CommonResponse<Any>?>>()
    var webSeriesEpisodeListResponseData = MutableLiveData<Resource<CommonResponse<List<WebSeriesData>>?>>()
    var historyResponse = MutableLiveData<Resource<CommonResponse<Any>?>>()
    /**
     * Holds the DownloadFile row read back after an insert; unlike the other fields it has no
     * loading or error state.
     */
    var getDownloadID = MutableLiveData<DownloadFile>()
    var downloadQualityResponse = MutableLiveData<Resource<CommonResponse<List<DownloadQuality>>?>>()


    /**
     * The !! checks and getHeaders run inside the try block, so a null webSeriesID or objectID
     * becomes an error Resource rather than a crash.
     */
    fun getWebSeriesData( webSeriesID: String?, objectID: String?, language:String) { viewModelScope.launch(Dispatchers.IO) {
        webSeriesResponseData.postValue(Resource.loading(null))

            try {
                val response = mainRepository.getWebSeriesDetails(getHeaders(), webSeriesID!!, objectID!!, language)
                webSeriesResponseData.postValue((Resource.success(response)))
            }catch (ex: Exception){
                // When an exception has no message, its toString (at least the class name) is
                // used, so the error text is never null.
                webSeriesResponseData.postValue(Resource.error(null, ex.message ?: ex.toString()))
            }
    } }

    fun getQuality(mediaID: String?, category: String?) { viewModelScope.launch(Dispatchers.IO) {
        downloadQualityResponse.postValue(Resource.loading(null))

        try {
            val response = mainRepository.getDownloadSize(getHeaders(), category!!, mediaID!!)
            downloadQualityResponse.postValue((Resource.success(response)))
        }catch (ex: Exception){
            downloadQualityResponse.postValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    /**
     * Runs on the main dispatcher, so setValue is allowed here and each state reaches observers at
     * once rather than being merged like postValue updates.
     */
    fun getWebSeriesEpisode( webSeriesId: String?, seasonID: String, language:String, userID:String?, pageNumber:Int, pageSize:Int) { viewModelScope.launch(Dispatchers.Main) {
        webSeriesEpisodeListResponseData.setValue(Resource.loading(null))
        try {
            // A null webSeriesId or userID fails here and is reported as an error Resource.
            val response = mainRepository.getWebSeriesEpisode(getHeaders(), webSeriesId!!, seasonID, language, userID!!, pageNumber, pageSize)
            webSeriesEpisodeListResponseData.setValue(Resource.success(response))
        }catch (ex: Exception){
            webSeriesEpisodeListResponseData.setValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    fun getMovieDetails( mediaID: String?, language: String, objectID: String?) { viewModelScope.launch (Dispatchers.Main) {
        movieResponseData.setValue(Resource.loading(null))
        try {
            val response = mainRepository.getMediaDetails(getHeaders(), mediaID!!, language, objectID!!)
            movieResponseData.setValue(Resource.success(response))
        }catch (ex: Exception){
            movieResponseData.setValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    fun getMediaRelatedItem( mediaID: String?, language: String, objectID: String?, pageNumber: Int, pageSize: Int) { viewModelScope.launch (Dispatchers.Main) {
        relatedMovieResponseData.setValue(Resource.loading(null))
        try {
            val response = mainRepository.getMediaRelatedItem(getHeaders(), mediaID!!, language, objectID!!, pageNumber, pageSize)
            relatedMovieResponseData.setValue(Resource.success(response))
        }catch (ex: Exception){
            relatedMovieResponseData.setValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    /**
     * Shares addToMyListResponse with removeFromMyList, so an observer must track which request it
     * made to read the result correctly.
     */
    fun addToMyListLL(addToMyList: AddToMyList) { viewModelScope.launch (Dispatchers.Main) {
        addToMyListResponse.setValue(Resource.loading(null))
        try {
            val response = mainRepository.addToMyList(getHeaders(), addToMyList)
            addToMyListResponse.setValue(Resource.success(response))
        }catch (ex: Exception){
            addToMyListResponse.setValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    /**
     * The insert comes before the read so that getFileData(download.mediaId) finds the stored row;
     * no try block surrounds either database call.
     */
    fun addToDownloadList(download: DownloadFile) {
        viewModelScope.launch (Dispatchers.IO) {
            database.databaseDao().insertFileData(download)
            val downloadID = database.databaseDao().getFileData(download.mediaId)
            // postValue is used because this coroutine runs on Dispatchers.IO.
            getDownloadID.postValue(downloadID)
        }
    }

    fun addToMyLikeLL(addToLikes: AddToLikes) { viewModelScope.launch (Dispatchers.IO) {
        addToMyLikeListResponse.postValue(Resource.loading(null))
        try {
            val response = mainRepository.addLikes(getHeaders(), addToLikes)
            addToMyLikeListResponse.postValue(Resource.success(response))
        }catch (ex: Exception){
            addToMyLikeListResponse.postValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    /**
     * Posts to the same field as addToMyListLL, so a removal result replaces any earlier add
     * result.
     */
    fun removeFromMyList(addToMyList: AddToMyList) { viewModelScope.launch (Dispatchers.IO) {
        addToMyListResponse.postValue(Resource.loading(null))
        try {
            val response = mainRepository.removeFromMyMyList(getHeaders(), addToMyList)
            addToMyListResponse.postValue(Resource.success(response))
        }catch (ex: Exception){
            addToMyListResponse.postValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }

    // Wraps the server response data together with the request's status
    fun updateHistory(playHistory: PlayHistory) { viewModelScope.launch (Dispatchers.IO) {
        historyResponse.postValue(Resource.loading(null))

        try {
            val response = mainRepository.updateHistory(getHeaders(), playHistory)
            // Rebuilds the response so that data pairs the server data with the status sent in
            // playHistory; a null mobile, userToken or objectID is replaced with an empty string.
            val historyResponseData = CommonResponse(HistoryResponseData(response.data, playHistory.status), response.isSuccess, response.message, response.statusCode, response.userID, response.mobile ?: "", response.unReadCount, response.readCount, response.userToken ?: "", response.objectID ?: "")

            historyResponse.postValue(Resource.success(historyResponseData))
        }catch (ex: Exception){
            historyResponse.postValue(Resource.error(null, ex.message ?: ex.toString()))
        }
    } }
    /**
     * A new map is built for every request, so a change to the Constant values takes effect on the
     * next call.
     */
    private fun getHeaders(): HashMap<String, String>{
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY

        // Authorization is added only when USER_INFO is set. Because every caller runs getHeaders
        // inside its try block, a null USER_AUTH_TOKEN at this point is reported as an error
        // Resource.
        if (Constant.USER_INFO != null){
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }

    /**
     * Deletes the stored file record for mediaId on the IO dispatcher and publishes nothing, so
     * callers get no signal of success or failure.
     */
    fun removeVideo(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO){
            database.databaseDao().deleteVideoFile(mediaId)
        }
    }
}
