package com.vellafen.apilib.manager

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images from URLs into views with Glide.
 */
class ImageManager private constructor() {

    /**
     * Loads [url] into [imageView], cropped to a circle when [isCircle] is set.
     */
    fun show(imageView: ImageView, url: String?, isCircle: Boolean) {
        // Glide.with(imageView) ties the load to the view's lifecycle. circleCrop returns a new
        // builder, so the result is reassigned.
        var request = Glide.with(imageView).load(url)
        if (isCircle) {
            request = request.circleCrop()
        }
        request.into(imageView)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every thread gets the same instance.
         */
        private val instanceLazy = lazy { ImageManager() }

        fun getInstance(): ImageManager = instanceLazy.value
    }
}
