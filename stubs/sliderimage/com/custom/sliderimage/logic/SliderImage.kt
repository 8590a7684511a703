package com.custom.sliderimage.logic

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide

/**
 * Stand-in for the image slider library, which no registry serves: a row that shows each image
 * URL given to setItems, loaded with Glide.
 */
class SliderImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setItems(items: ArrayList<String>) {
        removeAllViews()
        for (url in items) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            Glide.with(this).load(url).into(imageView)
        }
    }
}
