/*
 * Fills a profile-avatar binding with either a Glide-loaded image or text initials over a
 * background circle, plus an optional presence or verification dot in the corner. processView
 * chooses image or initials from imagePath, and the Glide error callback falls back to initials.
 * It then shows or hides circleStatus by presence, setting the dot's margins after the first
 * layout pass using the dp/pixel helpers.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.databinding.DcProfileViewBinding
import com.qualetro.util.LogEx
import com.qualetro.utilres.DCValidation
import com.zhihu.matisse.R

object DCProfileImageViewUtil {
    /**
     * Scales dp by densityDpi/160 and truncates; at 480 dpi, 10dp gives 30px.
     */
    fun convertDpToPixel(resources: Resources,dp: Float): Int {
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()
    }
    /**
     * Inverse of convertDpToPixel without truncation; 30px at 480 dpi gives 10dp.
     */
    fun convertPixelsToDp(resources: Resources,px: Float): Float {
        return px / (resources.displayMetrics.densityDpi.toFloat() / 160)
    }
    /**
     * Needs a non-null binding; makes the dot visible and repaints it for the given presence code.
     */
    fun updatePresence(binding: DcProfileViewBinding?, presence: Int) {
        binding!!.circleStatus.visibility = View.VISIBLE
        binding?.circleStatus?.initPaints(presence)
    }
    fun processView(binding: DcProfileViewBinding?,
                    context: Context, imagePath: String?, fullName: String?, presence: Int?=-1, placeHolder: Int?) {
        LogEx.e(DCProfileImageView.TAG,"processView"+fullName)
        LogEx.e(DCProfileImageView.TAG,"speakerPresence"+presence)
        // Initials path, taken when imagePath counts as empty and a name is present: one letter
        // per non-blank word, so "Ann Marie Lee" gives "AML".
        if (DCValidation.isInputPurelyEmpty(imagePath) && !DCValidation.isInputPurelyEmpty(fullName)) {
            var name = ""
            for (s in fullName!!.split(" ")) {
                if(!DCValidation.isInputPurelyEmpty(s)){name += s[0]}
            }
            if (name.length > 3) name = name.substring(0, 2)
            binding?.imageView?.visibility = View.GONE
            binding?.viewName?.visibility = View.VISIBLE
            binding!!.textName.text = name
            binding?.circleBackground?.initPaints(3)
        } else if (imagePath != null && !imagePath.isEmpty()) {
            binding?.viewName?.visibility=View.GONE
            binding?.imageView?.visibility = View.VISIBLE
            // On load failure, onError rebuilds the same initials view, using an empty name if
            // fullName is null.
            DCGlideHandler.display160ImgWithCenterCrop(context,
                    imagePath, binding!!.imageView, placeHolder!!, object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    var name = ""
                    for (s in fullName.orEmpty().split(" ")) {
                        if(!DCValidation.isInputPurelyEmpty(s)){name += s[0]}
                    }
                    if (name.length > 3) name = name.substring(0, 2)
                    binding?.imageView?.visibility = View.GONE
                    binding?.viewName?.visibility = View.VISIBLE
                    binding!!.textName.text = name
                    binding?.circleBackground?.initPaints(3)
                }

                override fun onSuccess(value: Any) {
                }
            })
        }

        // Null or the default -1 hides the dot; 3 and 4 draw badge drawables, and any other value
        // is passed to initPaints.
        if (presence != null && presence != -1) {
            binding?.circleStatus?.visibility = View.VISIBLE
            if (presence != null && presence == 3) {
                // verified badge
                binding?.circleStatus?.initPaints(9)
                binding?.circleStatus?.setBackgroundResource(R.drawable.ic_verified)
            } else if (presence != null && presence == 4) {
                // not-verified badge
                binding?.circleStatus?.initPaints(9)
                binding?.circleStatus?.setBackgroundResource(R.drawable.ic_not_verified)
            } else {
                binding?.circleStatus?.initPaints(presence!!)

            }
            // Margins depend on the root's measured height, so they are computed in a one-shot
            // layout listener that removes itself after running.
            binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = binding.root.height
                    val heightInDp = convertPixelsToDp(context.resources,height.toFloat())
                    // Example: a root 120px tall at 480 dpi is 40dp, giving bottom 20px and right
                    // 12px before the fixed offsets, so the margins end as right -3 and bottom 10.
                    val paddingBottom = convertDpToPixel(context.resources,heightInDp / 6)
                    val paddingRight = convertDpToPixel(context.resources,heightInDp / 10)

                    val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.setMargins(0, 0, paddingRight - 15, paddingBottom - 10)
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                    binding.circleStatus.layoutParams = layoutParams
                    // The new params start at MATCH_PARENT, so the size is then overridden to a
                    // fixed 10dp square.
                    binding.circleStatus.getLayoutParams().height = convertDpToPixel(context.resources,10f)
                    binding.circleStatus.getLayoutParams().width = convertDpToPixel(context.resources,10f)

                    binding.root.getViewTreeObserver().removeGlobalOnLayoutListener(this)
                }
            })
        } else {
            binding?.circleStatus!!.visibility = View.GONE

        }
    }

}
