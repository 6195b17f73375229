package com.selsanex.ambecine.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads images into views through Glide; profile pictures are cropped to a circle. */
class GlideLoader(private val context: Context) {

    fun loadImage(url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }

    fun loadProfileImage(url: String?, view: ImageView) {
        Glide.with(context).load(url).circleCrop().into(view)
    }

    fun loadImageDrawable(@DrawableRes res: Int, view: ImageView) {
        Glide.with(context).load(res).into(view)
    }
}
