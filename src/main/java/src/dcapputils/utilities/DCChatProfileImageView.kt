/*
 * A compound view that inflates a profile layout through data binding, shows a profile picture
 * from a path, from raw bytes or from a drawable resource, and can overlay a small status badge in
 * the bottom-end corner. The binding exists only when one of the constructors taking attributes
 * runs; otherwise every binding?.-guarded call does nothing. processView runs
 * processDefaultDrawable before showVerifiedStatus, so the badge is first hidden and then shown
 * again only for a recognised presence code. The badge's margins are computed once, after the
 * first layout pass that follows each showVerifiedStatus call.
 */
package src.dcapputils.utilities

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide

import src.dcapputils.R
import src.dcapputils.databinding.DcChatProfileViewBinding

class DCChatProfileImageView : ConstraintLayout {

    private var inflater: LayoutInflater? = null
    private var binding: DcChatProfileViewBinding? = null
    /**
     * Holds a resource id read from the DCCustomView_textSize attribute, or 0 when the attribute
     * is absent.
     */
    private var textSize: Int? = 0

    /**
     * Skips init, so no layout is inflated and binding stays null.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val array = context.obtainStyledAttributes(attrs, R.styleable.DCCustomView, 0, 0)
        textSize = array.getResourceId(R.styleable.DCCustomView_textSize, 0)
        array.recycle()
        initView()
    }

     fun initView() {
        // The inflater must already be set by init, or the !! throws. Inflating with no parent and
        // attachToRoot false lets addView below supply wrap-content params.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.dc_chat_profile_view, null, false)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(binding?.root, params)
    }

    /**
     * Presence codes: null does nothing. -1 and unlisted values hide the badge. 0 and 1 go
     * straight to initPaints. 3 and 4 use initPaints(9) plus a verified or unverified background.
     */
    private fun showVerifiedStatus(presence: Int?) {
        //set status
        presence?.let { presence ->
            binding?.circleStatus?.let {
                if (presence == -1) {
                    it.visibility = View.GONE
                    return
                }
                when (presence) {
                    0, 1 -> {
                        binding?.circleStatus?.initPaints(presence)
                    }
                    3 -> {
                        binding?.circleStatus?.initPaints(9)
                        binding?.circleStatus?.setBackgroundResource(com.qualetro.atomdesign.theme.R.drawable.ic_verified_v1_5)

                    }
                    4 -> {
                        binding?.circleStatus?.initPaints(9)
                        binding?.circleStatus?.setBackgroundResource(com.qualetro.atomdesign.theme.R.drawable.ic_unverified_v1_5)
                    }
                    else -> {
                        binding?.circleStatus?.visibility = View.GONE
                    }
                }
                // Every code except -1 and null, including unlisted ones, registers this listener,
                // because the root height is only known after layout.
                binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val viewHeight = convertPixelsToDp(binding!!.root.height.toFloat())
                        val circleHeight = viewHeight / 6
                        val topMargin = convertDpToPixel(8F)
                        val bottonMargin = convertDpToPixel(7F)
                        // Example: at 320 dpi with a root 120px tall, viewHeight is 60dp and
                        // circleHeight is 10dp, giving 20px here. The right margin becomes
                        // 20-16=4px and the bottom margin 20-14=6px.
                        val rightMargin = convertDpToPixel((circleHeight))
                        val leftMargin = convertDpToPixel((circleHeight))
                        // the gravity will be bottom end
                        val params = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT)
                        params.setMargins(0, 0, leftMargin-topMargin, rightMargin-bottonMargin)
                        params.gravity = Gravity.END or Gravity.BOTTOM
                        binding?.circleStatus?.layoutParams = params
                        // Unregistering makes each registered listener run only once.
                        binding?.root?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    }
                })
                // Set after registering, so unlisted codes keep the GONE set above.
                if (presence in setOf(0, 1, 3, 4)) it.visibility = View.VISIBLE
            }
        }
    }


    fun convertDpToPixel(dp: Float): Int {
        val metrics = context.resources.displayMetrics
        // Scales by densityDpi/160 and truncates toward zero. For example, 8dp at 480 dpi gives
        // 24px.
        return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
    fun convertPixelsToDp(px: Float): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Inverse of convertDpToPixel without rounding, so the result can be fractional.
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    companion object {
        val TAG: String = "DCChatProfileImageView"
    }

    fun processDefaultDrawable(imagePath: String?, placeHolder: Int?) {
        binding?.viewName?.visibility = View.GONE
        binding?.imageView?.visibility = View.VISIBLE
        // A non-blank path is loaded only when placeHolder is non-null. A blank path falls back to
        // the placeholder unless it is null or 0.
        if (!imagePath.isNullOrBlank()) {
            binding?.imageView?.let {
                placeHolder?.let { placeHolder ->
                    DCPicUtil.display160ProfileImgWithCenterCrop(context, imagePath, it, placeHolder)
                }
            }
        } else if (placeHolder != null && placeHolder != 0) {
            // Clears any pending Glide load so it cannot overwrite the placeholder set next.
            binding?.imageView?.let { Glide.with(context.applicationContext).clear(it) }
            binding?.imageView?.setImageResource(placeHolder)
        }
        binding?.circleStatus?.visibility = View.GONE
    }

   fun processView(imagePath: String?,presence: Int? = -1,placeHolder: Int? = R.drawable.ic_presenting) {
       processDefaultDrawable(imagePath,placeHolder)
       showVerifiedStatus(presence)
    }

    /**
     * Here the "no placeholder" marker is -1, not the 0 used by processDefaultDrawable.
     */
    fun processViewForByteArray(imagePath: ByteArray?,placeHolder: Int? = -1) {
        binding?.circleStatus?.visibility = View.GONE
        if (imagePath != null && imagePath.isNotEmpty() ) {
           binding?.viewName?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
            // decodeByteArray yields null for undecodable bytes, and setImageBitmap(null) then
            // leaves the image empty.
            val bitmap = BitmapFactory.decodeByteArray(imagePath, 0, imagePath.size)
            binding?.imageView?.setImageBitmap(bitmap)
        } else if (placeHolder != null && placeHolder != -1) {
            binding?.imageView?.setImageResource(placeHolder)
        }
    }


}
