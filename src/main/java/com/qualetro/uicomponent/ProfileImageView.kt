/*
 * Shows a circular profile image that fills this layout, with an optional status badge painted
 * over its lower right area. processView loads the image first. A non-empty path goes through
 * DCGlideHandler, and an empty one shows a placeholder drawable. It then stores the presence code.
 * dispatchDraw reads that code on each draw and paints the verified bitmap for 3 or the unverified
 * bitmap for 4 on top of the child image. Both bitmaps are built once at construction.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.DCGlideHandler
import com.qualetro.utilres.DCValidation
import de.hdodenhof.circleimageview.CircleImageView
import src.dcapputils.utilities.DCEnumAnnotation

class ProfileImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var circularImageView: CircleImageView?=null

    private var isVerified = false
    private var verifiedIcon: Bitmap? = null
    private var unverifiedIcon : Bitmap? = null

    private var presence : Int? = -1 // hide if -1, verified Status if 3, unverified if 4
    /**
     * This size only sets where the badge goes. drawBitmap draws each badge at the bitmap's own
     * pixel size.
     */
    private val iconSize = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initialize()
    }

    private fun initialize() {

        circularImageView = CircleImageView(context)
        circularImageView!!.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(circularImageView!!)

        // If a drawable cannot be loaded, ?. leaves the icon null, and dispatchDraw then draws
        // nothing for that state.
        verifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_v1_5)?.toBitmap()
        unverifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_unverified_v1_5)?.toBitmap()

    }


    fun setVerified(verified: Boolean) {
        isVerified = verified
        invalidate()
    }

    /**
     * A null presence keeps the current badge. Any other value, including -1, replaces it and
     * forces a redraw.
     */
    private fun showVerifiedStatus(presence: Int?){
        if(presence == null){
            return
        }
        this@ProfileImageView.presence = presence
        invalidate()

    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first so the badge lands on top of the image.
        super.dispatchDraw(canvas)
        // The offsets use integer division. For example, with width and height 140 and iconSize
        // 30, the X offset is 20 and the Y offset is 35, so the badge is drawn at x 90, y 75.
        val leftOffsetY = width/4
        val leftOffsetX = width/7
        if(presence == 3){
            if(verifiedIcon!=null) {
                canvas.drawBitmap(
                    verifiedIcon!!,
                    (width - iconSize - leftOffsetX).toFloat(),
                    (height - iconSize - leftOffsetY).toFloat(),
                    iconPaint
                )
            }
        } else if(presence == 4){
            if(unverifiedIcon!=null) {
                canvas.drawBitmap(
                    unverifiedIcon!!,
                    (width - iconSize - leftOffsetX).toFloat(),
                    (height - iconSize - leftOffsetY).toFloat(),
                    iconPaint
                )
            }
        }
    }


    fun processDefaultDrawable(imagePath: String?, placeHolder: Int?) {
        circularImageView?.visibility = View.VISIBLE
        // Both null and 0 fall back to default_avatar, because 0 is not a valid resource id.
        val placeholder = if(placeHolder==null || placeHolder==0) com.qualetro.mychat.R.drawable.default_avatar else placeHolder
        if (!DCValidation.isInputPurelyEmpty(imagePath)) {
            DCGlideHandler.display160ProfileImgWithCenterCrop(
                context,
                imagePath!!,
                circularImageView!!, placeholder
            )
        }else{
            circularImageView?.setImageResource(placeholder)
        }
    }


    /**
     * The image is set before the badge state. The -1 default hides the badge.
     */
    fun processView(imagePath: String?,fullName: String?,presence : Int? = -1, placeHolder: Int? = com.qualetro.mychat.R.drawable.default_avatar, colorCode: Int? = 0){
        processDefaultDrawable(imagePath,placeHolder)
        showVerifiedStatus(presence)
    }

    fun setImageResource(placeHolder: Int){
        circularImageView?.setImageResource(placeHolder)
    }


    fun setTextSizePx(sizeInPixel: Float) {

    }

     fun updateTextMode(mode: DCEnumAnnotation) {

     }
}
