/*
 * Custom layout that shows a profile picture with an optional presence or verification badge. The
 * picture comes from an image path, from raw bytes or from a placeholder resource. Each
 * constructor inflates the dcu_profile_view binding into this layout; after that, callers use
 * processView, processViewForByteArray or updatePresence. processView first sets the image and
 * hides the badge, then showVerifiedStatus shows the badge again and sizes it on the next layout
 * pass.
 */
package src.dcapputils.utilities

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import src.dcapputils.R
import src.dcapputils.databinding.DcuProfileViewBinding
import src.dcapputils.uicomponent.DCCircle

class DCUProfileImageView : ConstraintLayout {
    private var inflater: LayoutInflater? = null
    private var binding: DcuProfileViewBinding? = null
    /**
     * Holds the resource id read from the DCCustomView_textSize attribute, or 0 when the attribute
     * is absent.
     */
    private var textSize: Int? = 0

    /**
     * Unlike the other constructors, this one reads no attributes, so textSize keeps its default.
     */
    constructor(context: Context) : super(context) {
        inflater = LayoutInflater.from(context)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DCCustomView,
            0, 0)
        textSize = a.getResourceId(R.styleable.DCCustomView_textSize, 0)
        a.recycle()
        // initView dereferences inflater, so inflater must be assigned before this call.
        initView()
    }

    /**
     * A null or -1 presence leaves the badge as processDefaultDrawable left it. Codes 0 and 1 pass
     * straight to initPaints. Code 3 draws the verified drawable and code 4 the unverified one,
     * both with paint mode 9.
     */
    private fun showVerifiedStatus(presence: Int?, smallCirclestatus: Boolean?) {
        if (presence!=null&&presence!=-1) {
            var status: DCCircle? = binding?.circleStatus
            status?.let {
                when (presence) {
                    1, 0 -> {
                        binding?.circleStatus?.initPaints(presence, smallCirclestatus)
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
                        // Any other code, for example 2, hides the badge, and it stays hidden
                        // because the visibility step below only covers 0, 1, 3 and 4.
                        binding?.circleStatus?.visibility = View.GONE
                    }
                }
                // Places the status badge at the bottom-end corner once the view has its size
                binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Worked example: a root 240 px high at 480 dpi (density 3) is 80 dp, and
                        // 80 / 6 = 13.33 dp. Then right = 40 - 24 = 16 px and bottom = 40 - 21 =
                        // 19 px, which pulls the badge in from the end and bottom edges.
                        val height = convertPixelsToDp(binding!!.root.getHeight().toFloat()) / 6
                        val left = 0
                        val top = 0
                        val right = convertDpToPixel(height) - convertDpToPixel(8F)
                        val bottom = convertDpToPixel(height) - convertDpToPixel(7F)
                        var layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        layoutParams.setMargins(left, top, right, bottom)
                        layoutParams.gravity = Gravity.END or Gravity.BOTTOM

                        binding?.circleStatus!!.setLayoutParams(layoutParams)
                        if (smallCirclestatus == true) {
                            // These sizes replace the MATCH_PARENT values just assigned, giving a
                            // square of 12 or 16 dp (36 or 48 px at density 3).
                            binding?.circleStatus!!.layoutParams.height = convertDpToPixel(12f)
                            binding?.circleStatus!!.layoutParams.width = convertDpToPixel(12f)

                        } else {
                            binding?.circleStatus!!.layoutParams.height = convertDpToPixel(16f)
                            binding?.circleStatus!!.layoutParams.width = convertDpToPixel(16f)
                        }
                        // The listener removes itself, so the margins are computed only once per
                        // call; every showVerifiedStatus call registers a fresh listener.
                        binding!!.root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                });
            }

            if (presence in setOf(0, 1, 3, 4)) binding?.circleStatus?.visibility = View.VISIBLE
        }
    }

    /**
     * Density is densityDpi / 160 and the result is truncated. For example, 8 dp at 440 dpi gives
     * 2.75 * 8 = 22 px.
     */
    fun convertDpToPixel(dp : Float): Int{
        val density = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return (dp * density).toInt()
    }

    /**
     * The inverse of convertDpToPixel, kept as a float with no truncation.
     */
    fun convertPixelsToDp(px: Float): Float {
        val densityDpi = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return px / densityDpi
    }

    fun initView() {
        // Inflated without a parent and then added to this layout with WRAP_CONTENT size.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.dcu_profile_view, null, false)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding?.root, layoutParams)
    }

    /**
     * A non-blank path loads through DCPicUtil. A blank path with a nonzero placeholder shows that
     * placeholder, while a blank path with a null or 0 placeholder keeps the previous image. In
     * every case the badge is hidden at the end.
     */
    fun processDefaultDrawable(imagePath:String?, placeHolder:Int?) {
        binding?.viewName?.visibility = View.GONE
        binding?.imageView?.visibility = View.VISIBLE
        if (imagePath.isNullOrBlank() != true) {
            DCPicUtil.display160ProfileImgWithCenterCrop(
                context,
                imagePath!!,
                binding!!.imageView,
                placeHolder!!
            )
        } else if(placeHolder!=null && placeHolder != 0){
            // Clearing the Glide request first stops an earlier load from finishing later and
            // overwriting the placeholder.
            binding?.imageView?.let { Glide.with(context.applicationContext).clear(it) }
            binding?.imageView?.setImageResource(placeHolder)
        }
        binding?.circleStatus!!.visibility = View.GONE
    }

    /**
     * The default presence of -1 makes showVerifiedStatus leave the badge hidden.
     */
    fun processView(imagePath: String?, fullName: String?, presence: Int? = -1, placeHolder: Int? = com.qualetro.atomdesign.component.R.drawable.default_avatar, isToShowSmallCircleStatus: Boolean? = false) {
        processDefaultDrawable(imagePath, placeHolder)
        showVerifiedStatus(presence,isToShowSmallCircleStatus)
    }
    /**
     * Here the placeholder sentinel is -1, not 0 as in processDefaultDrawable. Null or empty bytes
     * with the default placeholder leave the current image unchanged. Bytes that cannot be decoded
     * yield a null bitmap, which clears the image.
     */
    fun processViewForByteArray(imagePath: ByteArray?, placeHolder: Int? = -1) {
        binding?.circleStatus?.visibility = View.GONE
        if (imagePath != null && imagePath.isNotEmpty()) {
            binding?.viewName!!.visibility = View.GONE
            binding?.imageView!!.visibility = View.VISIBLE
            val bmp = BitmapFactory.decodeByteArray(imagePath, 0, imagePath.size)
            binding?.imageView!!.setImageBitmap(bmp)
        } else if(placeHolder!=null && placeHolder != -1){
            binding?.imageView!!.setImageResource(placeHolder)
        }
    }

    fun removeBorder() {
        binding?.imageView?.setBorderWidth(0)
    }

    /**
     * Saturation 0 renders the image in greyscale; passing false removes the filter.
     */
    fun setBlackAndWhiteEffect(enable: Boolean) {
        binding?.imageView?.apply {
            if (enable) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val colorFilter: ColorMatrixColorFilter = ColorMatrixColorFilter(matrix)
                this.setColorFilter(colorFilter)
            } else {
                this.setColorFilter(null)
            }
        }
    }

    /**
     * Shows the badge and passes the code straight to initPaints, skipping the 3/4 drawable
     * mapping and the layout-time positioning in showVerifiedStatus.
     */
    fun updatePresence(presence: Int) {
        binding?.circleStatus!!.visibility = View.VISIBLE
        binding?.circleStatus!!.initPaints(presence)
    }

    fun updateTextMode(mode: DCEnumAnnotation) {
        // Only state 18 changes the text; the size of 40 is in raw pixels, not sp.
        if (mode.state == 18) {
            binding?.textName?.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_primary_white))
            binding?.textName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f)
        }
    }

    companion object {
        val TAG = DCUProfileImageView::class.java.simpleName
    }
}
