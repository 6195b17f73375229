/*
 * Shows a page of server-provided content inside a WebView. On the first onCreateView it builds
 * the binding, a non-cancelable progress dialog and the view model, then requests page data for
 * the "type" argument. The view model's LiveData drives what follows: LOADING shows the dialog,
 * SUCCESS puts the first item's content into a bundled HTML template and loads it, and ERROR shows
 * the message. The WebView client hides the progress indicator when a page finishes or fails. The
 * back button goes through AuthActivity when a "from" argument is present, otherwise through
 * MainActivity.
 */
package com.selsanex.ambecine.ui.main.view.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.content.GetContent
import com.selsanex.ambecine.databinding.CustomWebviewFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.view.auth.AuthActivity
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.CustomWebviewViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Status

@SuppressLint("StaticFieldLeak")
class CustomWebviewFragment : Fragment() {

    companion object {
        fun newInstance() = CustomWebviewFragment()
    }

    private lateinit var dialog: ProgressDialogue
    /**
     * Holds the root view between onCreateView calls, so the layout, dialog, observer and page
     * request are set up once per fragment instance.
     */
    internal var view: View? = null
    private lateinit var viewModel: CustomWebviewViewModel
    lateinit var binding: CustomWebviewFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // When the view is created again, for example on return from the back stack, the cached
        // view is handed back without inflating, observing or requesting again.
        if (view != null) {
            return view
        }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.custom_webview_fragment, container, false)

        this.binding = binding as CustomWebviewFragmentBinding
        view = this.binding.root

        dialog = ProgressDialogue(requireContext())
        dialog.setCancelable(false)

        initView()

        return view
    }

    private fun initView() {
        // The order matters. initBinder calls viewModel.getPageData and initObserver observes
        // viewModel, so both would throw on the uninitialized lateinit if the view model were not
        // created first.
        initViewModel()
        initBinder()
        initObserver()
    }

    private fun initObserver() {
        viewModel.userResponseData.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    dialog.show()
                }
                Status.SUCCESS -> {
                    if (dialog.isShowing) dialog.cancel()

                    // Only the first element's content is used. A null or empty list, or a null
                    // first item or content, loads nothing into the WebView.
                    if (!(it.data?.data as List<GetContent?>?).isNullOrEmpty()) {
                        (it.data?.data as List<GetContent?>?)?.get(0)?.content?.let { content ->
                            setUpContent(content)
                        }
                    }
                }
                Status.ERROR -> {
                    if (dialog.isShowing) dialog.cancel()
                    it.message?.let { message ->
                        CustomMessage.showErrorMessage(context, message)
                    }
                }
            }
        })
    }

    private fun setUpContent(content : String) {

        try {
            // The asset is read into memory in one go, with available() taken as its full size.
            // String.format then puts content into the template's format specifier, so any literal
            // percent sign in the template must be written as %%.
            val htmlFile = view?.context?.assets?.open("blog_detail.html")
            val size = htmlFile?.available()
            val buffer = ByteArray(size!!)
            htmlFile!!.read(buffer)
            htmlFile.close()
            val tempStr =  String(buffer)
            val fullStr = String.format(tempStr, content)

            // The asset base URL lets relative links in the template, such as stylesheets or
            // images, resolve to files bundled in the app's assets.
            binding.customWebView.loadDataWithBaseURL(
                "file:///android_asset/", fullStr ,
                "text/html", "UTF-8", null)

        } catch (ex: Exception) {
            // A missing asset, a template whose specifiers don't match the single argument, or a
            // read failure all end here. Each hides the indicator and shows the message.
            ex.printStackTrace()
            binding.progressIndicator.visibility = View.GONE
            CustomMessage.showErrorMessage(context, ex.localizedMessage ?: ex.toString())
        }
    }

    private fun initBinder() {

        // Only the presence of "from" matters; its value is never read.
        val from = arguments?.getString("from", null)

        binding.toolbar.backBtnIV.setOnClickListener {
            if (from != null) {
                (activity as AuthActivity).onBackPressed()
            } else {
                (activity as MainActivity).onBackPressed()
            }
        }

        // A missing "type" key falls back to 0, so the request is sent as "0"; a stored 3 is sent
        // as "3".
        val type = arguments?.getInt("type", 0)
        viewModel.getPageData(type.toString())

        val webSettings: WebSettings = binding.customWebView.settings
        webSettings.javaScriptEnabled = true

        binding.customWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.customWebView.settings.builtInZoomControls = false
        binding.customWebView.settings.loadWithOverviewMode = true
        binding.customWebView.settings.useWideViewPort = true

        binding.progressIndicator.visibility = View.VISIBLE
        binding.customWebView.webViewClient = object : WebViewClient() {
            // Every link the user follows is loaded in this same WebView rather than handed to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressIndicator.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                binding.progressIndicator.visibility = View.GONE
                Toast.makeText(context, "Error:$description", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))).get(CustomWebviewViewModel::class.java)
    }

}
