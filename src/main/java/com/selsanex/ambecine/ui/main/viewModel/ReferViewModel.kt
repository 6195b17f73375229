/*
 * Fetches the referral code for the current object only when getReferralCode is called, and
 * publishes loading, success or error states through one LiveData. The request runs on the IO
 * dispatcher with headers built from values in Constant.
 */
package com.selsanex.ambecine.ui.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.referral_code.ReferralCodeResponse
import com.selsanex.ambecine.data.repository.MainRepository
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferViewModel(val mainRepository: MainRepository) : ViewModel() {
    var userResponseData = MutableLiveData<Resource<CommonResponse<ReferralCodeResponse>>>()


        fun getReferralCode() {
            viewModelScope.launch(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread; since it delivers
                // only the latest pending value, observers may never see loading if the result
                // arrives quickly.
                userResponseData.postValue(Resource.loading(null))
                try {
                    userResponseData.postValue(
                        Resource.success(
                            mainRepository.getReferralCode(getHeaders(),Constant.OBJECT_ID!! )

                        )
                    )
                } catch (e: Exception) {
                    // An exception with no message falls back to its string form.
                    userResponseData.postValue(Resource.error(msg = e.message ?: e.toString()))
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
