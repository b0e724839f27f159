/*
 * A ViewPager adapter that shows one zoomable image per list entry, full screen. When the pager
 * asks for a page, instantiateItem inflates it, adds it to the pager and starts a DCGlideHandler
 * load of that entry's path. isWithDefaultResolution1 picks which of two loading calls is used.
 * destroyItem removes that same view, and isViewFromObject works because the page view also serves
 * as the pager's key object.
 */
package com.qualetro.mychat.ui.post.adp

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest

import java.util.ArrayList

/**
 * arrayList must be non-null by the time the pager asks for the count, since getCount dereferences
 * it with !!.
 */
class DCMediaFullPagerAdp(var isWithDefaultResolution1: Boolean, var arrayList: ArrayList<Any?>?, var mContext: Context) : PagerAdapter() {

    private val mLayoutInflater: LayoutInflater
    private val TAG = "DCMediaFullPagerAdp"
    init {
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast assumes the layout's root is a RelativeLayout, the same view that
        // instantiateItem returned for this position.
        container.removeView(obj as RelativeLayout)
    }

    override fun getCount(): Int {
        return arrayList!!.size
    }

    override fun instantiateItem(container1: ViewGroup, position: Int): Any {
        var itemView: View? = null
        // attachToRoot is false, so the pager's layout params are applied but the view is not
        // added yet; the addView below does that, as ViewPager requires.
        itemView = mLayoutInflater.inflate(R.layout.dc_media_full_pager_item, container1, false)
        val imageView = itemView!!.findViewById<View>(R.id.fiv) as DCTouchImageViewLatest
        var container = container1 as ViewPager?
        container?.addView(itemView)
        val progressBar:View = itemView.findViewById(R.id.progress_bar_show_image)
        imageView.setVisibility(View.VISIBLE)
        val element = arrayList?.get(position)
        var pathURL: String = ""
        // Only String entries supply a path; any other entry leaves pathURL as it was declared.
        if (element is String) {
            pathURL = element
        }
        // When true, the load uses mContext and hands over the progress bar. Otherwise it uses the
        // current activity and a listener that adjusts the scale type.
        if(isWithDefaultResolution1) {
            DCGlideHandler.displayImgFullWithQaulityDonAnimate(mContext, pathURL, imageView, R.drawable.image_placeholder_v1_5_new, progressBar, true)
        }else {
            DCGlideHandler.displayImgWithDefaultCenterCropDecide(ApplicationLifecycleManager.mActivity, pathURL, imageView, R.drawable.image_placeholder_v1_5_new, false, object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    try {
                        e!!.printStackTrace()
                        // On failure, FIT_CENTER centres whatever drawable the view then holds.
                        // Returning false below lets Glide go on with its normal failure handling.
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    } catch (throwable: Throwable) {
                        throwable.message
                    }
                    pathURL.contains("token=")
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide still set the resource on the target itself after
                    // this scale change.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }
            })
        }

        return itemView!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This identity check holds only because instantiateItem returns the inflated view itself.
        return view === `object`
    }
}
