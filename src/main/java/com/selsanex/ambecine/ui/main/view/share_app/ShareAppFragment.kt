/*
 * Offers a text through several routes. WhatsApp and Facebook get a plain-text ACTION_SEND aimed
 * at their package, email and SMS get ACTION_SENDTO with an empty mailto or smsto address, "more
 * options" gets an unaimed ACTION_SEND, and copy puts the text on the clipboard. Every route
 * except close ends in sharedShort, so each share or copy from a short is reported once.
 */
package com.selsanex.ambecine.ui.main.view.share_app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.databinding.FragmentShareAppBinding
import com.selsanex.ambecine.utils.CustomMessage

/**
 * Shares the "app_share" text through the system's share targets. A short's share ("from_short")
 * is told to its ShortPlayerFragment through the "share_intent" broadcast (with the short's "video" id), which counts it.
 */
class ShareAppFragment : Fragment() {

    lateinit var binding: FragmentShareAppBinding
    private var shareText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_app, container, false)
        // Null when no "app_share" argument was given; the intents then carry a null text.
        shareText = arguments?.getString("app_share")

        binding.whatsAppLL.setOnClickListener { share(sendIntent().setPackage("com.whatsapp")) }
        binding.facebookLL.setOnClickListener { share(sendIntent().setPackage("com.facebook.katana")) }
        binding.emailLL.setOnClickListener { share(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, shareText)) }
        binding.textMessageLL.setOnClickListener { share(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", shareText)) }
        binding.moreOptionLL.setOnClickListener { share(sendIntent()) }
        binding.copyToClickBoardLL.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, shareText))
            CustomMessage.showSuccessMessage(context, getString(R.string.copied_to_clipboard))
            sharedShort()
        }
        // Closes through the activity's back handling; the cast fails if the host is not
        // MainActivity.
        binding.closeIV.setOnClickListener { (activity as MainActivity).onBackPressed() }
        return binding.root
    }

    /**
     * A new intent on each call, because setPackage changes the intent it is called on; sharing
     * one instance would aim later unaimed shares at the last app picked.
     */
    private fun sendIntent() = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)

    /** The chooser lists the apps that take the intent, and says so when none does. */
    private fun share(intent: Intent) {
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
        // Counted as soon as the chooser is started, whether or not the user then picks a target.
        sharedShort()
    }

    private fun sharedShort() {
        // Copies every argument into the broadcast, so the receiver gets "video" along with the
        // rest; nothing is sent when "from_short" is missing or false.
        if (arguments?.getBoolean("from_short") == true) activity?.sendBroadcast(Intent("share_intent").putExtras(requireArguments()))
    }
}
