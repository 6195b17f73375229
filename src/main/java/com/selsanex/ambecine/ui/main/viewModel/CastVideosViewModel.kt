/*
 * Fetches a page of movies linked to one cast member and exposes the request's state through
 * castVideoResponseData. getStarCastMovies launches on the main dispatcher, sets loading, queries
 * the repository with headers from getHeaders, and then sets success or error in order.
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

class CastVideosViewModel(val mainRepository: MainRepository) :
    ViewModel() {
    /**
     * Holds the latest state. When two calls overlap, each sets its own loading and result, so the
     * call that finishes last decides the final value.
     */
    var castVideoResponseData =
        MutableLiveData<Resource<CommonResponse<List<MovieDetail>>>>()

    fun getStarCastMovies(
        starID: String?, language: String, userId: String,
        pageNumber: Int, pageSize: Int
    ) {
        viewModelScope.launch(Dispatchers.Main) {

            castVideoResponseData.value = Resource.loading(null)
            try {
                // A null starID makes the !! throw before any request is made. The catch turns
                // this into an error Resource carrying the exception's message or its toString.
                val response: CommonResponse<List<MovieDetail>> =
                    mainRepository.getContentByCast(
                        getHeaders(),
                        starID!!,
                        Constant.LANGUAGE_CODE,
                        userId, pageNumber, pageSize
                    )
                castVideoResponseData.value = Resource.success(response)

            } catch (exception: Exception) {
                castVideoResponseData.value = Resource.error(
                    null,
                    exception.message ?: exception.toString()
                )
            }
        }

    }

    /**
     * Headers are built fresh on each call, so a token set after login is used by the next
     * request.
     */
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }
        return headers
    }
}
