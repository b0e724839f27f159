/*
 * Routes the detail screen's listener callbacks to the fragment and its view model, and shows a
 * share tooltip once the page has loaded. A tapped auto-comment becomes the comment text and is
 * then posted. Finishing the page load schedules the tooltip and sets up the comment box at once.
 * The tooltip balloon is kept on the view model after it is shown.
 */
package com.qualetro.mychat.ui.clinical_resources

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignTop
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.DCClinicalResourcesDetaitListner
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.BalloonBuilderHelper
import com.qualetro.util.KeyboardUtils
import src.dcapputils.utilities.DCColorPicker

class DCClinicalResourcesDetailFragOnCreateViewListener internal constructor(
    private val frag: DCClinicalResourcesDetailFrag
) : DCClinicalResourcesDetaitListner {

    override fun autoCommentClick(comment: String?, autoCommentId: Int) {
        // addComment takes no argument, so the text is handed over through commentText first.
        // Tracking runs between the two calls.
        frag.viewModel.commentText = comment
        frag.autoCommentAnalytics(autoCommentId)
        frag.viewModel.addComment()
    }

    override fun finishWebViewLoading() {
        // Show the share tooltip a moment after the page has loaded
        Handler(Looper.getMainLooper()).postDelayed({
            showShareTooltip(frag)
        }, 1000)

        frag.commentBoxHandlingWithViewPager()
    }

    override fun highlightComment(hight: Int) {
        frag.highLightComment1(hight)
    }

    override fun keyboardWork(isShowKeyboard: Boolean) {
        // Showing uses the comment field itself. Hiding goes through the activity held by
        // ApplicationLifecycleManager.
        if (isShowKeyboard) {
            frag.binding.dcComment.showKeyboard()
        } else {
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        }
    }

    override fun likeCountClick(itemId: Int?) {
        frag.viewModel.likeCountClick(itemId)
    }

    companion object {
        fun showShareTooltip(frag: DCClinicalResourcesDetailFrag) {
            val toolTip = DCFToolTipManager.getToolTipsForScreen("JOURNAL_DETAILS")
            // Nothing is built unless the screen's tooltip exists and targets the share view. Any
            // other identifier leaves the method without effect.
            if (toolTip != null && toolTip.viewIidentifier == "JOURNAL_SHARE") {
                val context = frag.binding.root.context
                val builder = BalloonBuilderHelper.applyArrowStyle(
                    Balloon.Builder(context)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setWidth(BalloonSizeSpec.WRAP)
                        .setAutoDismissDuration(3000L)
                        .setText(toolTip.message)
                        .setDismissWhenTouchOutside(true)
                        .setTextSize(15f),
                    ArrowPositionRules.ALIGN_ANCHOR,
                    10,
                    0.5f,
                    8
                ).setCornerRadius(8f)
                // The background comes from the helper. The text is set to white on top of it.
                val balloon = CallbackHelper.withBlackBackground(DCColorPicker, builder)
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()

                frag.binding.shareButton.showAlignTop(balloon)
                // Stored after being shown, so the view model holds the live balloon.
                frag.viewModel.tooltipOne = balloon
            }
        }
    }
}
