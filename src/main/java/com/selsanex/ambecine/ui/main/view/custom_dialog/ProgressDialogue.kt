package com.selsanex.ambecine.ui.main.view.custom_dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.selsanex.ambecine.databinding.CustomdialogBinding

/** Untitled dialog showing the spinning progress of layout customdialog while a request runs. */
class ProgressDialogue(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(CustomdialogBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
