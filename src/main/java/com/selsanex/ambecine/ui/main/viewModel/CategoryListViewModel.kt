/*
 * Loads category playlists and filtered movie lists from MainRepository on the IO dispatcher,
 * publishing each outcome to its own LiveData as a Resource. Each fetch posts loading first, then
 * either the response as success or the exception message as error. Both fetches use getHeaders,
 * which is rebuilt on every call so it reads the current auth token. postValue is needed because
 * the work runs off the main thread.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.home.Playlists
import com.selsanex.ambecine.data.model.movie_detail.MovieDetail
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryListViewModel(
    val mainRepository: MainRepository
) : ViewModel() {
    var moreVideoResponseData = MutableLiveData<Resource<CommonResponse<List<Playlists>>?>>()

    fun getCategoryData(type: String?, language: String, userId: Int?, page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            moreVideoResponseData.postValue(Resource.loading(null))
            try {
                // A null type makes the !! throw before any request is sent, and the catch below
                // turns that into an error Resource.
                val moreVideoResponse = mainRepository.getCategoryData(getHeaders(), type!!, language, userId, page, pageSize)
                moreVideoResponseData.postValue(Resource.success(moreVideoResponse))
            } catch (exception: Exception) {
                run { moreVideoResponseData.postValue(Resource.error(data = null, message = exception.message ?: exception.toString())) }
            }
        }
    }

    var filterResponseData = MutableLiveData<Resource<CommonResponse<List<MovieDetail>>?>>()

    fun getFilterData(page: Int, pageSize: Int, userID: Int?, language: String, culture: String?, genre: String?, type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            filterResponseData.postValue(Resource.loading(null))
            try {
                // A null culture, genre or type likewise ends in an error Resource and no request
                // is made.
                val movieDetailResponse = mainRepository.getFilterData(getHeaders(), page, pageSize, userID, language, culture!!, genre!!, type!!)
                filterResponseData.postValue(Resource.success(movieDetailResponse))
            } catch (exception: Exception) {
                run { filterResponseData.postValue(Resource.error(data = null, message = exception.message ?: exception.toString())) }
            }
        }
    }
    private fun getHeaders(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Accept"] = "application/json"
        headerMap["Content-Type"] = "application/json"
        headerMap["Apikey"] = Constant.REMOTE_KEY
        // Authorization is sent only when USER_INFO is set, and in that case USER_AUTH_TOKEN must
        // be non-null or the !! throws.
        if (Constant.USER_INFO != null) {
            headerMap["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headerMap
    }

}
