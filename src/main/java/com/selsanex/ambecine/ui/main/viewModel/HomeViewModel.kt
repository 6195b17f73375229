/*
 * Runs home-data, add-to-list and remove-from-list requests through MainRepository on IO
 * coroutines tied to the view model's lifetime. Each request posts a loading state first, then a
 * success wrapping the repository's result or an error carrying the exception text. Adding and
 * removing post to the same LiveData, so one observer handles both. Headers are rebuilt by
 * getHeaders on every call.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.AddToMyList
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.home.HomeData
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(val mainRepository: MainRepository) : ViewModel() {

    var userResponseData = MutableLiveData<Resource<CommonResponse<HomeData>>>()
    /**
     * Shared by addToMyList and removeFromMyList, so observers see the state from whichever of the
     * two posted last.
     */
    var userAddToMyListResponseData = MutableLiveData<Resource<CommonResponse<Any>>>()

    // call home data
    fun getHomeData(id: Int?) {
        // The work runs on the IO dispatcher, off the main thread, so results are sent with
        // postValue rather than by assigning value directly.
        viewModelScope.launch(Dispatchers.IO) {
            userResponseData.postValue(Resource.loading(null))
            try {

                userResponseData.postValue(
                    Resource.success(
                        mainRepository.getHomeData(
                            getHeaders(),
                            Constant.LANGUAGE_CODE,
                            id
                        )
                    )
                )
            } catch (e: Exception) {
                // If the exception has no message, its toString text is used, so the error state
                // always has some text.
                userResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    // add to MyList data
    fun addToMyList(mediaID: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            userAddToMyListResponseData.postValue(Resource.loading(null))
            try {

                userAddToMyListResponseData.postValue(
                    Resource.success(
                        mainRepository.addToMyList(
                            getHeaders(),
                            AddToMyList(mediaID!!)
                        )
                    )
                )
            } catch (e: Exception) {
                userAddToMyListResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }

    // remove from myList data
    fun removeFromMyList(mediaID: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            userAddToMyListResponseData.postValue(Resource.loading(null))
            try {

                userAddToMyListResponseData.postValue(
                    Resource.success(
                        mainRepository.removeFromMyMyList(
                            getHeaders(),
                            AddToMyList(mediaID!!)
                        )
                    )
                )
            } catch (e: Exception) {
                userAddToMyListResponseData.postValue(Resource.error(null, e.message ?: e.toString()))
            }
        }
    }


    // create headers
    private fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Apikey"] = Constant.REMOTE_KEY
        // The Authorization header is added only when user info is set; without it the request
        // still goes out with the other three headers.
        if (Constant.USER_INFO != null) {
            headers["Authorization"] = Constant.USER_AUTH_TOKEN!!
        }

        return headers
    }
}
