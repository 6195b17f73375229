package com.selsanex.ambecine.utils

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Undoes what sign-in stored (the user, the token and the FCM-sent flag in the "ambe_cine"
 * preferences, and Constant's signed-in fields, which go back to their initial values), then
 * opens AuthActivity (named by its class name) as a new task.
 */
fun signOutAndPutToHome(activity: AppCompatActivity) {
    activity.getSharedPreferences(Constant.PREF_NAME, Context.MODE_PRIVATE).edit()
        .remove("user_data")
        .remove(Constant.ACCESS_TOKEN)
        .remove(Constant.FCM_TOKEN_UPDATE)
        .commit()
    Constant.USER_INFO = null
    Constant.USER_AUTH_TOKEN = ""
    Constant.AUTH_TOKEN = ""
    Constant.OBJECT_ID = null
    val intent = Intent().setClassName(activity, "com.selsanex.ambecine.ui.main.view.auth.AuthActivity")
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
    activity.finish()
}

fun verifyEmail(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Makes each given part of the text clickable; parts that do not occur in the text are skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val start = this.text.toString().indexOf(link.first)
        if (start < 0) continue
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                link.second.onClick(view)
            }
        }
        spannableString.setSpan(clickableSpan, start, start + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
