/*
 * Backs content search and the trending list. Each call builds its inputs on the caller's thread,
 * fetches through the repository on the IO dispatcher, and posts loading followed by success or
 * error to its own LiveData. The two flows share only getHeaders and the global Constant values,
 * so they can run at the same time without touching each other's results.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.model.search.SearchData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class SearchViewModel(
    val mainRepository: MainRepository,
) : ViewModel() {
    var searchResponseData = MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>>()

    fun searchElement(mQueryString: String, page: Int, pageSize: Int, culture: String?, genre: String?) {
        // Genre and culture may be null and are passed on unchanged. The language code and profile
        // id are read now, so a later change to Constant does not affect this request; without
        // user info the profile id is "0".
        val searchData = SearchData(genre, culture, mQueryString,
            Constant.LANGUAGE_CODE.toString(), page, pageSize,
            if (Constant.USER_INFO != null) Constant.USER_INFO?.id.toString() else "0"
        )
        viewModelScope.launch(Dispatchers.IO) {
            searchResponseData.postValue(Resource.loading(null))
            try {
                searchResponseData.postValue(
                    Resource.success(
                        mainRepository.searchContent(
                            getHeaders(),
                            searchData
                        )
                    )
                )
            } catch (e: Exception) {
                searchResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    /**
     * Kept apart from searchResponseData, so a trending load never overwrites the search results
     * that observers hold.
     */
    var trendingResponseData = MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>>()

    fun getTrendingData() {
        val activeProfileId =
            if (Constant.USER_INFO != null) Constant.USER_INFO?.id.toString() else "0"
        val languageCode = Constant.LANGUAGE_CODE
        viewModelScope.launch(Dispatchers.IO) {
            trendingResponseData.postValue(Resource.loading(null))
            try {
                trendingResponseData.postValue(
                    Resource.success(
                        mainRepository.getTrendingContent(
                            getHeaders(), activeProfileId, languageCode
                        )
                    )
                )
            } catch (e: java.lang.Exception) {
                trendingResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            // Authorization is added only when user info is present, and USER_AUTH_TOKEN must then
            // be non-null. Otherwise the !! throws, and the caller's try block turns that into an
            // error state.
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
