/*
 * Full-frame dialog showing one Ad read from the "ads" argument. Closing it logs the ad's action
 * fields as an "ads_banner" event through MainActivity. Tapping the image either opens the ad's
 * URL in a browser app, when actionType is "URL", or opens the player destination with the ad's
 * media id and category. Both taps dismiss the dialog, and they need MainActivity as host.
 */
package com.selsanex.ambecine.ui.main.view.local_ads

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.Ad
import com.selsanex.ambecine.databinding.LocalAdsFragmentBinding

class LocalAdsFragment : DialogFragment() {

    companion object {
        fun newInstance() = LocalAdsFragment()
    }

    /**
     * Holds the inflated root so a repeat onCreateView returns it without inflating again or
     * re-adding listeners.
     */
    internal var view: View ?= null
    lateinit var binding : LocalAdsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(view != null){
            return view
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.local_ads_fragment, container, false)
        view = binding.root

        initView()

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the dialog is built, so the frameless style applies to it.
        setStyle(STYLE_NO_FRAME, android.R.style.ThemeOverlay_Material_Dialog)
    }

    private fun initView() {

        initViewModel()
        initBinder()
        initObserver()

    }

    private fun initBinder() {

        val ad = arguments?.getParcelable<Ad>("ads")

        binding.setData(ad)

        binding.closeIV.setOnClickListener {


            val bundle = Bundle().apply {
                putString("action",ad?.actionType)
                putString("actionType",ad?.actionUrl)
                putString("mediaId",ad?.mediaID)
                putString("app","Android")
            }

            (activity as MainActivity).uploadLog("ads_banner",bundle)

            dismiss()

        }

        binding.imageIV.setOnClickListener {


            if(ad?.actionType == "URL") {
                try {
                    // The selector limits resolution to a browser app while the intent carries the
                    // ad URL. A null URL leaves data null, and a failed start is caught, so the
                    // dialog still closes.
                    val baseIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                    baseIntent.data =  ad.actionUrl?.let { Uri.parse(it) }
                    startActivity(baseIntent)
                }catch (e : Exception){
                    e.printStackTrace()
                    println(Unit)
                }
                dismiss()
            } else {

                // Any other action, including a null ad, goes to the player; its keys are
                // "media_id" and "media_category".
                val bundle = Bundle().apply {
                    putString("media_id",ad?.mediaID)
                    putString("media_category",ad?.category)
                }

                (activity as MainActivity).openFragment(R.id.playerFragment,bundle)

                dismiss()

            }


        }

    }

    private fun initViewModel() {


    }

    private fun initObserver() {


    }



}
