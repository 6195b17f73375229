/*
 * Loads one page of playlist items for a star and publishes its progress on moreVideoResponseData
 * as a loading, then a success or error, Resource. Each request builds fresh headers from the
 * Constant values.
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

class EditBottomSheetViewModel(val mainRepository: MainRepository) : ViewModel(){

    var moreVideoResponseData: MutableLiveData<Resource<CommonResponse<List<MovieDetail?>>>> = MutableLiveData()

    fun getPlaylistItem(starID: Int?, pageNumber: Int, pageSize: Int, userId: String?, language: String?, culture: String?, genre: String?) {
        // This runs on the main dispatcher, so value can be set directly. The suspending
        // repository call does not block the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            moreVideoResponseData.value = Resource.loading(null)
            try {
                // A null userId, culture or genre throws here, and the catch below turns that into
                // an error Resource.
                val response = mainRepository.getPlaylistItem(getHeaders(),starID,pageNumber,pageSize,userId!!,Constant.LANGUAGE_CODE,culture!!,genre!!)
                moreVideoResponseData.value = Resource.success(response)
            } catch (ex: Exception) {
                moreVideoResponseData.value = Resource.error(null, ex.message ?: ex.toString())
            }
        }
    }

    private fun getHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        map["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header is sent only when USER_INFO is set. Otherwise the request
        // carries only the API key and content headers.
        if (Constant.USER_INFO != null) {
            map["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return map
    }

}
