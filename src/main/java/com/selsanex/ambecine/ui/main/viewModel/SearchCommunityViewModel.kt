/*
 * Sends a community video search through the repository on the IO dispatcher and reports its
 * progress in one LiveData: loading, then success or error. searchElement builds the request body
 * before the coroutine starts. getHeaders is called inside the try block, so a failure while
 * building headers also ends as an error state. Without user info, requests carry the profile id
 * "0" and no Authorization header.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.community.CommunitySearchData
import com.selsanex.ambecine.data.model.community.CommunityVideo
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class SearchCommunityViewModel(
    val mainRepository: MainRepository,
) : ViewModel() {
    /**
     * Written with postValue from a background thread, so if success follows loading before the
     * main thread runs, observers may see only the last value.
     */
    var searchResponseData = MutableLiveData<Resource<CommonResponse<List<CommunityVideo>>>>()

    fun searchElement(mQueryString: String, page: Int, pageSize: Int, type: String) {
        val searchData = CommunitySearchData(
            type, mQueryString, page, pageSize,
            if (Constant.USER_INFO != null) Constant.USER_INFO?.id.toString() else "0"
        )
        viewModelScope.launch(Dispatchers.IO) {
            searchResponseData.postValue(Resource.loading(null))
            try {
                searchResponseData.postValue(
                    Resource.success(
                        mainRepository.communitySearch(
                            getHeaders(),
                            searchData
                        )
                    )
                )
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so the error text is
                // never null.
                searchResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
