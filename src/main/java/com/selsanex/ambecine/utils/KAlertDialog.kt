/*
 * Builds its layout in code: a padded vertical column holding the message, above a row aligned to
 * the end with the cancel and confirm buttons. Each setter changes its view at once and returns
 * the dialog, so calls chain before show().
 */
package com.selsanex.ambecine.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.selsanex.ambecine.R

/** Message dialog with a confirm button and an optional cancel button, set up by chained calls. */
class KAlertDialog(ctx: Context?) : Dialog(ctx!!) {
    private val contentText = TextView(context).apply { id = R.id.content_text }
    private val cancelButton = Button(context).apply {
        id = R.id.cancel_button
        text = context.getString(R.string.cancel)
        // GONE takes no space, so until showCancelButton(true) the confirm button sits alone at
        // the end.
        visibility = View.GONE
    }
    private val confirmButton = Button(context).apply {
        id = R.id.confirm_button
        text = context.getString(R.string.ok)
    }
    private var cancelListener: ((KAlertDialog) -> Unit)? = null
    private var confirmListener: ((KAlertDialog) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 16dp in pixels, e.g. 32 px at density 2.0.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(cancelButton)
            addView(confirmButton)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(contentText)
            addView(buttons)
        })
        // The listener returns Unit, so the elvis reaches dismiss() only when no listener is set;
        // a set listener replaces the default and must dismiss the dialog itself.
        cancelButton.setOnClickListener { cancelListener?.invoke(this) ?: dismiss() }
        confirmButton.setOnClickListener { confirmListener?.invoke(this) ?: dismiss() }
    }

    fun setContentText(text: String?): KAlertDialog = apply { contentText.text = text }

    fun setConfirmText(text: String?): KAlertDialog = apply { confirmButton.text = text }

    fun setCancelText(text: String?): KAlertDialog = apply { cancelButton.text = text }

    fun showCancelButton(show: Boolean): KAlertDialog =
        apply { cancelButton.visibility = if (show) View.VISIBLE else View.GONE }

    fun setCancelClickListener(listener: (KAlertDialog) -> Unit): KAlertDialog = apply { cancelListener = listener }

    fun setConfirmClickListener(listener: (KAlertDialog) -> Unit): KAlertDialog = apply { confirmListener = listener }
}
