/*
 * Small Kotlin builder for crop requests. options() creates a fresh CropImageOptions, wraps it in
 * the builder and runs the caller's lambda against it. It then pairs those options with the
 * optional source Uri in a CropImageContractOptions. The builder keeps no copy of its own, so each
 * setter writes straight into the options object that is returned.
 */
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

/** The options builder the app's crop calls use (`options { ... }`), over the cropper's CropImageOptions. */
class CropImageContractOptionsBuilder(val cropImageOptions: CropImageOptions) {
    fun setGuidelines(guidelines: CropImageView.Guidelines) { cropImageOptions.guidelines = guidelines }
    fun setOutputCompressFormat(format: Bitmap.CompressFormat) { cropImageOptions.outputCompressFormat = format }
    fun setOutputCompressQuality(quality: Int) { cropImageOptions.outputCompressQuality = quality }
    /**
     * Setting both parts also turns fixAspectRatio on, so setAspectRatio(16, 9) locks the crop
     * window to 16:9.
     */
    fun setAspectRatio(x: Int, y: Int) {
        cropImageOptions.aspectRatioX = x
        cropImageOptions.aspectRatioY = y
        cropImageOptions.fixAspectRatio = true
    }
}

fun options(uri: Uri? = null, builder: CropImageContractOptionsBuilder.() -> Unit = {}) =
    CropImageContractOptions(uri, CropImageOptions().also { CropImageContractOptionsBuilder(it).builder() })
