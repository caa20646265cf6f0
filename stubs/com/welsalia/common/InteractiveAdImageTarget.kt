// Stand-in for the maker's ad library (com.welsalia.common): the target of the interactive ad image; shows no ad.
package com.welsalia.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class InteractiveAdImageTarget(private val activity: Activity, private val url: String?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = Unit

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
