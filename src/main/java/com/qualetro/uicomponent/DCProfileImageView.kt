/*
 * Shows a profile avatar with a small status circle, filled from an image path, a placeholder and
 * a presence code. The constructors that take attributes read the styled attributes, then inflate
 * the layout and attach it at wrap-content size. Callers then use processView: it loads the avatar
 * and hides the circle, then lets showVerifiedStatus decide whether to show it again. All view
 * access goes through the nullable binding, so calls made before inflation do nothing.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcProfileViewV15Binding
import com.qualetro.utilres.DCValidation
import src.dcapputils.R
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileImageView : ConstraintLayout {
    /**
     * Null until initView runs; the context-only constructor never inflates, so with it every
     * binding access below is skipped.
     */
    private var binding: DcProfileViewV15Binding? = null
    private var inflater: LayoutInflater? = null
    private var textSize: Int? = 0

    companion object {
        val TAG = DCProfileImageView::class.java.simpleName
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        // Must be set before initView, which dereferences it with !!.
        inflater =
            this@DCProfileImageView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val array = context.obtainStyledAttributes(attrs, R.styleable.DCCustomView, 0, 0)
        textSize = array.getResourceId(R.styleable.DCCustomView_textSize, 0)
        array.recycle()
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.inflate<DcProfileViewV15Binding>(
            inflater!!,
            com.qualetro.mychat.R.layout.dc_profile_view_v1_5,
            null,
            false
        )
        // The layout was inflated without a parent, so its root's XML layout params are not
        // applied, and explicit wrap-content params are passed to addView.
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        addView(binding?.root, layoutParams)
    }

    fun setTextSizePx(textSizePx: Float) {
    }

    fun updateTextMode(mode: DCEnumAnnotation) {
    }

    fun processDefaultDrawable(
        imagePath: String?,
        placeHolder: Int?
    ) {
        var placeHolder = placeHolder
        binding?.imageView?.visibility = View.VISIBLE
        // A usable path goes through Glide, with the placeholder shown while it loads; a null or 0
        // placeholder falls back to default_avatar in both branches.
        if (!DCValidation.isInputPurelyEmpty(imagePath)) {
            if (placeHolder == null || placeHolder == 0) {
                placeHolder = com.qualetro.mychat.R.drawable.default_avatar
            }
            val imageView = binding?.imageView
            if (imageView != null) {
                DCGlideHandler.display160ProfileImgWithCenterCrop(
                    context,
                    imagePath!!, imageView, placeHolder
                )
            }
        } else {
            if (placeHolder == null ||
                placeHolder == 0) placeHolder = com.qualetro.mychat.R.drawable.default_avatar

            binding?.imageView?.setImageResource(placeHolder)
        }

        // Always hidden here; processView shows it again afterward if the presence code asks for
        // it.
        binding?.circleStatus?.visibility = View.GONE
    }

    fun processView(
        imagePath: String?,
        fullName: String?,
        presence: Int? = -1,
        placeHolder: Int? = com.qualetro.mychat.R.drawable.default_avatar,
        colorCode: Int? = 0
    ) {
        // Order matters: this call hides the status circle, so showVerifiedStatus must run after
        // it or the badge would never appear.
        processDefaultDrawable(
            imagePath,
            placeHolder
        )

        showVerifiedStatus(presence)
    }

    fun processViewForByteArray(
        imagePath: ByteArray?,
        fullName: String?,
        presence: Int? = -1,
        placeHolder: Int? = com.quarero.resourcelib.R.drawable.ic_profile_error,
        colorCode: Int? = 0
    ) {

    }

    private fun showVerifiedStatus(presence: Int?) {
        if (presence == null || binding == null || binding!!.circleStatus == null) return
        // -1 hides the circle; 3 and 4 paint with code 9 plus a verified or unverified background;
        // any other code, e.g. 2, goes to initPaints unchanged and is shown. A null presence
        // returned above, leaving visibility as it was.
        binding!!.circleStatus!!.visibility = if (presence == -1) View.GONE else {
            when (presence) {
                3 -> {
                    binding!!.circleStatus!!.initPaints(9)
                    binding!!.circleStatus!!.setBackgroundResource(com.qualetro.atomdesign.theme.R.drawable.ic_verified_v1_5)
                }

                4 -> {
                    binding!!.circleStatus!!.initPaints(9)
                    binding!!.circleStatus!!.setBackgroundResource(com.qualetro.atomdesign.theme.R.drawable.ic_unverified_v1_5)
                }

                else -> binding!!.circleStatus!!.initPaints(presence)
            }
            View.VISIBLE
        }
    }

    fun updatePresence(presence: Int) {
        // Shows the circle for any code, including -1, unlike showVerifiedStatus.
        binding?.circleStatus?.visibility = View.VISIBLE
        binding?.circleStatus?.initPaints(presence)
    }
}
