/*
 * Lists the signed-in user's devices and lets the user remove one after confirming in a dialog.
 * onCreateView inflates the layout once and reuses that view later, while onViewCreated builds the
 * view model, the adapter and two observers. The list request reports through userResponseData,
 * which fills the adapter. A removal request reports through userDeviceData, which drops the row
 * stored in selectedDevicePosition. Both observers show a progress dialog while loading, show the
 * server message on failure and sign the user out on a 401 status code.
 */
package com.selsanex.ambecine.ui.main.view.all_devices

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.devices.DevicesData
import com.selsanex.ambecine.databinding.MyDevicesFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.DeviceAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.MyDevicesViewModel
import com.selsanex.ambecine.utils.Constant
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.KAlertDialog
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class MyDevicesFragment : Fragment() {

    companion object {
        fun newInstance() = MyDevicesFragment()
    }

    private lateinit var dialog : ProgressDialogue
    lateinit var binding : MyDevicesFragmentBinding
    private lateinit var viewModel: MyDevicesViewModel
    lateinit var adapter: DeviceAdapter
    private var sharedPref : SharedPreferences? = null
    /**
     * Holds the root view after the first inflation, so a repeated onCreateView returns it and
     * keeps the existing binding and progress dialog.
     */
    internal var view : View? = null
    /**
     * Position of the row awaiting removal, or -1 when none is pending. The confirm button sets
     * it, and a successful removal resets it.
     */
    var selectedDevicePosition = -1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the already inflated view
        if(view != null)
            return view
       binding = DataBindingUtil.inflate(inflater, R.layout.my_devices_fragment, container, false)
        view = binding.root
        var statusBarHeight = (activity as MainActivity).getStatusBarHeight()
        // Push the toolbar below a taller status bar
        if(statusBarHeight > Density.convertDpToPixel(24f)){
            val params = binding.toolbar.root.layoutParams as ViewGroup.MarginLayoutParams
            statusBarHeight += 10
            params.setMargins(0, statusBarHeight, 0, 0)
            binding.toolbar.root.layoutParams = params
            binding.rootLayout.setPadding(0,0,0,80)
        }
        dialog = ProgressDialogue(requireContext())
        // Keeps the user from dismissing the progress dialog while a request runs. Only the
        // observers close it.
        dialog.setCancelable(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPref = context?.getSharedPreferences("ambe_cine", Context.MODE_PRIVATE)

        // The factory wraps the Retrofit service in ApiHelper. The view model is scoped to this
        // fragment, so both observers below watch the same instance.
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(MyDevicesViewModel::class.java)

        adapter = DeviceAdapter(Constant.DEVICE_ID)
        binding.deviceRecyclerView.adapter = adapter
        binding.deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.deviceRecyclerView.itemAnimator = DefaultItemAnimator()

        // The list is requested only when USER_INFO and its objectID are both non-null. Otherwise
        // the list stays empty and no progress dialog appears.
        Constant.USER_INFO?.objectID?.let { viewModel.getAllDevices(it) }

        viewModel.userResponseData.observe(viewLifecycleOwner) {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if(dialog.isShowing)
                            dialog.cancel()
                        // The list is replaced only when isSuccess is true. A null or unsuccessful
                        // body takes the else branch and shows its message, or an empty string.
                        if(resource.data?.isSuccess == true)
                            adapter.setDeviceList((resource.data as CommonResponse).data as MutableList<DevicesData>)
                        else {
                            context?.let { CustomMessage.showErrorMessage(it ,(resource.data as CommonResponse)?.message.orEmpty() ) }
                            // A 401 status code sends the user through signOutAndPutToHome on the
                            // hosting MainActivity.
                            if(resource.data?.statusCode == 401)
                                signOutAndPutToHome((activity as MainActivity))
                        }
                    }
                    Status.ERROR -> {
                        if(dialog.isShowing)
                            dialog.cancel()
                        context?.let { CustomMessage.showErrorMessage(it ,resource.message!! ) }
                    }
                    Status.LOADING -> {
                        dialog.show()
                    }
                }
            }
        }

        viewModel.userDeviceData.observe(viewLifecycleOwner) {
            it.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if(dialog.isShowing)
                            dialog.cancel()
                        if(resource.data?.isSuccess == true){
                            // The row is removed only when a position was recorded by the confirm
                            // button, so a success with nothing pending leaves the list as it is.
                            if(selectedDevicePosition != -1){
                                adapter.removeDevice(selectedDevicePosition)
                                selectedDevicePosition = -1
                                CustomMessage.showSuccessMessage(context, (resource.data as CommonResponse).message)
                            }
                        }
                        else {
                            context?.let { CustomMessage.showErrorMessage(it ,(resource.data as CommonResponse)?.message.orEmpty() ) }
                            if(resource.data?.statusCode == 401)
                                signOutAndPutToHome((activity as MainActivity))
                        }

                    }
                    Status.ERROR -> {
                        if(dialog.isShowing)
                            dialog.cancel()
                        context?.let { CustomMessage.showErrorMessage(it ,resource.message!! ) }
                    }
                    Status.LOADING -> {
                        dialog.show()
                    }
                }
            }
        }

        // Tapping a device opens the confirmation dialog and does not remove the device right
        // away.
        adapter.setOnCLickListener(object : DeviceAdapter.DeviceItemSelect {
            override fun onItemClick(item: DevicesData, position: Int) {
                 showLogoutDeviceDialog(position = position, item = item)
            }
        })


        // The back button hands control to the activity's own back handling.
        binding.toolbar.backBtnIV.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * Cancel only closes the dialog. Confirm stores the position before calling removeDevice, so
     * the userDeviceData observer knows which adapter row to drop when the request succeeds.
     */
    private fun showLogoutDeviceDialog(position: Int , item: DevicesData) {
        KAlertDialog(view?.getContext()).setContentText(getString(R.string.remove_device))
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { obj -> obj.dismiss() }.setConfirmClickListener { obj ->
                obj.dismiss()
                selectedDevicePosition = position
                viewModel.removeDevice(item)
            }.showCancelButton(true).show()
    }


}
