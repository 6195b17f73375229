/*
 * Loads one page of playlist items for a star and reports it through moreVideoResponseData, first
 * as loading and then as success or error. The coroutine runs on the main dispatcher, so the field
 * is assigned directly instead of posted. Each request gets its headers from getHeaders.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoreVideosViewModel(val mainRepository: MainRepository) : ViewModel() {

    var moreVideoResponseData: MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>> =
        MutableLiveData()

    fun getPlaylistItem(
        starID: Int?,
        pageNumber: Int,
        pageSize: Int,
        userId: String?,
        language: String?,
        culture: String?,
        genre: String?
    ) {
        // On Dispatchers.Main the loading value is set synchronously, so observers see it before
        // the request starts.
        viewModelScope.launch(Dispatchers.Main) {
            moreVideoResponseData.value = Resource.loading(null)
            try {
                // userId, culture and genre are forced non-null with !!. If any of them is null,
                // the NullPointerException is caught below and becomes an error result.
                moreVideoResponseData.value =
                    Resource.success(
                        mainRepository.getPlaylistItem(
                            getHeaders(),
                            starID,
                            pageNumber,
                            pageSize,
                            userId!!,
                            Constant.LANGUAGE_CODE,
                            culture!!,
                            genre!!
                        )
                    )
            } catch (exception: Exception) {
                // Falls back to toString when the exception has no message.
                moreVideoResponseData.value = Resource.error(null, exception.message ?: exception.toString())
            }
        }
    }


    /**
     * Adds Authorization only when user info is present. The other three headers are always sent.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Accept"] = "application/json"
        headerMap["Content-Type"] = "application/json"
        headerMap["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headerMap["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headerMap
    }


}
