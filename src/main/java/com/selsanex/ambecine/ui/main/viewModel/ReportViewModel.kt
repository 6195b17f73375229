/*
 * Runs the report, add-to-list and remove-from-like network requests for the screen and publishes
 * each result through its own LiveData. Each public method builds a request body, starts a
 * coroutine on the IO dispatcher, posts a loading state, and then posts either success with the
 * repository's response or an error with the exception text. All three build their request headers
 * with getHeaders, which reads the shared Constant values at call time.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.CommunityAddToMyList
import com.selsanex.ambecine.data.model.community.ReportVideoData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportViewModel(
        val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Written from background threads, so values arrive through postValue. If loading and success
     * are posted before the main thread runs, observers may see only the later value.
     */
    var reportResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var userAddToMyListResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()
    var removeFromMyLikeResponseData: MutableLiveData<Resource<CommonResponse<Any>>> = MutableLiveData()

    fun submitReport(reasonID: String?, email: String, description: String, contentId: Int?, userID: String) {

        // A null contentId is sent as the text "null" in communityContentId, because toString on a
        // nullable Int never returns null.
        val data = ReportVideoData(
            communityContentId = contentId.toString(),
            description = description,
            email = email,
            reportReasonID = reasonID,
            userId = userID
        )


        // Running in viewModelScope cancels the request when the ViewModel is cleared. Because it
        // runs on Dispatchers.IO, postValue is required, since setValue must be called on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            reportResponseData.postValue(Resource.loading(null))
            try {
                reportResponseData.postValue(Resource.success(mainRepository.reportVideo(getHeaders(), data)))
            } catch (e: Exception) {
                // When the exception has no message, its toString is used instead, so the error
                // text is never null.
                reportResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * A null mediaID reaches the request body as the text "null", the same way contentId does in
     * submitReport.
     */
    fun addToMyList(mediaID: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            userAddToMyListResponseData.postValue(Resource.loading(null))
            try {
                userAddToMyListResponseData.postValue(
                        Resource.success(
                                mainRepository.addToWishlistCommunity(
                                        getHeaders(), CommunityAddToMyList(mediaID.toString())
                                )
                        )
                )
            } catch (e: Exception) {
                userAddToMyListResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * Authorization is added only when USER_INFO is set.
     */
    private fun getHeaders(): HashMap<String, String> {
            val headers = HashMap<String, String>()
            headers["Accept"] = "application/json"
            headers["Content-Type"] = "application/json"
            headers["Apikey"] = Constant.REMOTE_KEY
            if (Constant.USER_INFO != null) {
                // If USER_INFO is set but USER_AUTH_TOKEN is null, this line throws. Every caller
                // invokes getHeaders inside its try, so that failure is posted as an error
                // Resource.
                headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
            }
            return headers
        }

    /**
     * Sends the id, wrapped in CommunityAddToMyList, to likeCommunityVideo and reports the outcome
     * through removeFromMyLikeResponseData.
     */
    fun removeFromMyLike(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            removeFromMyLikeResponseData.postValue(Resource.loading(null))
            try {
                removeFromMyLikeResponseData.postValue(
                        Resource.success(
                                mainRepository.likeCommunityVideo(
                                        getHeaders(), CommunityAddToMyList(id.toString())
                                )
                        )
                )
            } catch (e: Exception) {
                removeFromMyLikeResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }
}
