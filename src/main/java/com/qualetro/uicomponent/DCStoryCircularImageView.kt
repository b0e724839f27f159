/*
 * Shows a story avatar inside a ring whose drawable marks whether the story was viewed. Every
 * constructor runs the init block, which inflates the layout and attaches it to this view, so
 * binding is set before initData can be called. initData picks the ring from isViewed and loads
 * the url through DCGlideHandler.displayBanner, with a placeholder chosen by type.
 */
package com.qualetro.uicomponent

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.StoryCircularImageViewBinding

class DCStoryCircularImageView : RelativeLayout {
    var TAG: String
    /**
     * This = null initializer runs before the init block below, because initializers and init
     * blocks run in declaration order; moving init above this line would reset binding to null.
     */
    var binding: StoryCircularImageViewBinding? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun showRing(isViewed: Int) {
        // Only 1 counts as viewed; any other value, e.g. 0 or 2, shows the not-viewed ring.
        if (isViewed == 1) {
            binding?.viewStatusRing?.background =
                ContextCompat.getDrawable(context, R.drawable.viewed_ring)
        } else {
            binding?.viewStatusRing?.background =
                ContextCompat.getDrawable(context, R.drawable.not_view_ring)
        }
    }
    fun hideHighlightCircle(userType: String){
            binding?.viewStatusRing?.background =
                ContextCompat.getDrawable(context, R.drawable.viewed_ring)
    }
    fun initData(type: String, url: String, name: String, isViewed: Int) {
        // ME and USER get the default avatar as placeholder; every other type gets the generic
        // image placeholder.
        if (type == "ME" || type == "USER") {
            showRing(isViewed)
            binding!!.imageView.let {
                DCGlideHandler.displayBanner(
                    context,
                    url,
                    it,
                    R.drawable.default_avatar
                )
            }
        } else {
            showRing(isViewed)
            binding!!.imageView.let {
                DCGlideHandler.displayBanner(
                    context,
                    url,
                    it,
                    R.drawable.image_placeholder_v1_5_new
                )
            }
        }
    }

    init {
        TAG = DCStoryCircularImageView::class.java.simpleName
        val inflater = context.
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater,
            R.layout.story_circular_image_view,this, true)
    }
}
