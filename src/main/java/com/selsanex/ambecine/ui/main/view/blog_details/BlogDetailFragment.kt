/*
 * Shows one blog post in a WebView, with a banner ad above and below it. On the first onCreateView
 * the layout is inflated and cached in rootView. initView then asks the view model for the post,
 * configures the WebView and starts observing the response. After that the footer and header ad
 * requests are made. A successful response feeds the post description into an HTML asset template,
 * which the WebView renders. Both ad managers live as long as the fragment instance and are
 * released in onDestroy.
 */
package com.selsanex.ambecine.ui.main.view.blog_details

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.blog.BlogData
import com.selsanex.ambecine.databinding.BlogDetailFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.BlogDetailViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.Status

class BlogDetailFragment : Fragment() {


    /**
     * Assigned only inside the rootView null check, so later view recreations reuse the same
     * binding and its views.
     */
    lateinit var binding: BlogDetailFragmentBinding
    /**
     * Cached root view: while it is non-null, onCreateView skips inflation, initView and the ad
     * fetches, so each of these runs once per fragment instance.
     */
    internal var rootView: View? = null
    var audioManager: AudioManager? = null
    private lateinit var dialog: ProgressDialogue
    private lateinit var viewModel: BlogDetailViewModel
    /**
     * Created by fetchHeaderAds and kept so onAdPrepared can call showAd and onDestroy can release
     * the ad view.
     */
    private var jioAdsManagerHeaderAd: JioAdsManager? = null
    private var jioAdsManagerFooterAd: JioAdsManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (rootView == null) {
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.blog_detail_fragment,
                    container,
                    false
                )
            rootView = binding.root

            val statusBarHeight: Int = (activity as MainActivity?)!!.statusBarHeight
            val cornerRadius: Float = Density.convertDpToPixel(24F).toFloat()
            // The dialog must exist before initView, because the response observer shows and
            // cancels it.
            dialog = ProgressDialogue(requireContext())
            dialog.setCancelable(false)

            // initView reads binding views, so it must follow the binding assignment above.
            initView()
            fetchFooterAds()
            fetchHeaderAds()

        }
        return rootView
    }

    /**
     * Builds a new manager and requests a 300x50 dynamic display ad. When the ad is ready, it
     * replaces any child already in the header container, the container is made visible and the ad
     * is shown. The failure and close callbacks are empty, so the container keeps whatever
     * visibility it had before.
     */
    private fun fetchHeaderAds(){
        Log.e("TAG", "fetchHeaderAds: Fetch", )
        jioAdsManagerHeaderAd = JioAdsManager()
        jioAdsManagerHeaderAd?.fetchAd(
            requireContext(),
            "YOUR_JIO_AD_SPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                override fun onAdRender(ad: JioAdView?) {}

                override fun onAdPrepared(ad: JioAdView?) {
                    binding.downloadHeaderContainer.removeAllViews()
                    binding.downloadHeaderContainer.addView(ad)
                    binding.downloadHeaderContainer.visibility = View.VISIBLE
                    jioAdsManagerHeaderAd?.showAd()
                }

                override fun onAdFailedToLoad(ad: JioAdView?, error: JioAdError?) {}

                override fun onAdClosed(
                    ad: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {}

                override fun onAdMediaEnd(ad: JioAdView?) {}
            })

    }


    /**
     * Same flow as fetchHeaderAds, but it fills the footer container through its own manager, so
     * the two ads load and show independently.
     */
    private fun fetchFooterAds(){
        Log.e("TAG", "fetchBottomAds: Fetch", )
        jioAdsManagerFooterAd = JioAdsManager()
        jioAdsManagerFooterAd?.fetchAd(
            requireContext(),
            "YOUR_JIO_AD_SPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x50,
            object : JioAdListener() {
                override fun onAdRender(ad: JioAdView?) {}

                override fun onAdPrepared(ad: JioAdView?) {
                    binding.downloadFooterContainer.removeAllViews()
                    binding.downloadFooterContainer.addView(ad)
                    binding.downloadFooterContainer.visibility = View.VISIBLE
                    jioAdsManagerFooterAd?.showAd()
                }

                override fun onAdFailedToLoad(ad: JioAdView?, error: JioAdError?) {}

                override fun onAdClosed(
                    ad: JioAdView?,
                    isVideoCompleted: Boolean,
                    isEligibleForReward: Boolean
                ) {}

                override fun onAdMediaEnd(ad: JioAdView?) {}
            })

    }


    /**
     * Sets up the view model with the API-backed factory and requests the post. It then configures
     * the WebView, wires the share and back buttons, and registers the observer that drives the
     * dialog and the content.
     */
    private fun initView() {

        //Get Audio Manager
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?


        val factory = ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        viewModel = ViewModelProvider(this, factory)[BlogDetailViewModel::class.java]


        val blogTitle = arguments?.getString("blog_detail",null)
        val blog = arguments?.getParcelable<BlogData>("blog")

        // The "blog_detail" string wins over the parcelable. With only a blog whose handle is "x",
        // getBlogById("x") is called. If there is no key, or the handle is null, nothing is
        // requested and the progress indicator set below stays visible.
        if (blogTitle != null){
            viewModel.getBlogById(blogTitle)
        }else if (blog!=null){
            blog.handle?.let { viewModel.getBlogById(it) }
        }

        binding.blogDetailWV.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // JavaScript and DOM storage are turned on for the HTML template and its scripts. Wide
        // viewport with overview mode fits the page to the screen width.
        binding.blogDetailWV.settings.javaScriptEnabled = true
        binding.blogDetailWV.settings.builtInZoomControls = false
        binding.blogDetailWV.settings.loadWithOverviewMode = true
        binding.blogDetailWV.settings.useWideViewPort = true
        binding.blogDetailWV.settings.displayZoomControls = false
        // Lets media in the page start playing without a user tap.
        binding.blogDetailWV.settings.mediaPlaybackRequiresUserGesture = false
        binding.blogDetailWV.settings.domStorageEnabled = true
        binding.progressIndicator.visibility = View.VISIBLE

        binding.blogDetailWV.webViewClient = object : WebViewClient() {
            // Every navigated link opens in this same WebView instead of leaving the app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The progress indicator is hidden once a page finishes loading or reports an
                // error, whichever happens first.
                binding.progressIndicator.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.progressIndicator.visibility = View.GONE
            }
        }

        binding.shareBtn.setOnClickListener {

            // Uses the passed blog first, otherwise the post from the last view model response. If
            // both are null, the string becomes "null\nnull"; a post titled "A" with link "B"
            // gives "A\nB".
            val shareBlog = blog ?: (viewModel.userResponseData.value?.data as CommonResponse?)?.data as BlogData?
            val shareAString = shareBlog?.title.toString()+"\n"+shareBlog?.contentLink.toString()

            val bundle=Bundle()
            bundle.putString("app_share",shareAString)
            (activity as MainActivity?)!!.openFragment(
                R.id.shareAppFragment,
                bundle
            )

        }

        binding.backBtnIV.setOnClickListener {
            (activity as MainActivity?)!!.onBackPressed()
        }


        // Observed with the view lifecycle, but only registered once because of the rootView guard
        // in onCreateView.
        viewModel.userResponseData.observe(viewLifecycleOwner)
        {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()
                    // The response data is a CommonResponse wrapping the BlogData. Each nullable
                    // cast passes null through, and a null description simply skips rendering.
                    val blogData= (it.data as CommonResponse?)?.data as BlogData?
                    blogData?.descriptions?.let { description -> setUpContent(description) }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    it.message?.let { message -> CustomMessage.showErrorMessage(context, message) }
                }
                else -> {}
            }
        }
    }

    private fun setUpContent(content: String) {
        try {
            // Reads the whole template, sizing the buffer from available() and filling it with a
            // single read.
            val inputStream1 = rootView?.context?.assets!!.open("blog_detail.html")
            val size = inputStream1.available()
            val buffer = ByteArray(size)
            inputStream1.read(buffer)
            inputStream1.close()
            var result = String(buffer)
            // The template is used as a format string with the description as its only argument,
            // so it needs a %s slot and any literal % must be written as %%.
            result = String.format(result, content)
            // The asset base URL lets relative links in the template resolve against the app's
            // assets.
            binding.blogDetailWV.loadDataWithBaseURL("file:///android_asset/", result, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // Any failure, including a missing asset or a bad format string, hides the progress
            // indicator and shows the error text to the user.
            e.printStackTrace()
            binding.progressIndicator.visibility = View.GONE
            CustomMessage.showErrorMessage(context, e.localizedMessage ?: e.toString())
        }
    }

    companion object {
        /**
         * Adds no arguments, so a fragment made here loads nothing unless arguments are set before
         * its view is created.
         */
        fun newInstance() = BlogDetailFragment()
    }


    /**
     * Ads are released here rather than in onDestroyView, since the cached view and its ad
     * containers outlive a single view lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        jioAdsManagerHeaderAd?.destroyJioAdView()
        jioAdsManagerFooterAd?.destroyJioAdView()
    }
}
