/*
 * Shows an anchored popup about a completed privacy policy check, with a tappable privacy policy
 * link that opens a web view. The companion gets the singleton through a Hilt entry point and
 * calls the instance show. That method fills localized text, measures the content at a clamped
 * width and positions it near the anchor inside the visible window frame. It also adds an
 * invisible full-screen overlay to the decor view, which is tagged so a repeat call removes the
 * old one, and the popup's dismiss listener removes it again.
 */
package com.qualetro.feature.composite.grandround.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.qualetro.atomdesign.theme.R
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.RedactionLocaleEnums
import com.qualetro.feature.composite.databinding.DialogRedactionInfoBinding
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject
import javax.inject.Singleton

import src.dcapputils.network.DCInitNetworkUtils

@Singleton
class RedactionInfoDialog @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val navigationManager: NavigationManager,
    private val localizationManager: LocalizationManager
) {

    /**
     * Marks the overlay view so a later show can find it with findViewWithTag and remove it.
     */
    private val TAG = "redaction_info_dim_overlay"

    companion object {
        /**
         * Lets callers without injection show the dialog. It uses the application context, because
         * the entry point is installed on the singleton component.
         */
        fun show(anchorView: View) {
            val context = anchorView.context.applicationContext
            EntryPointAccessors.fromApplication(
                context,
                RedactionInfoDialogEntryPoint::class.java
            ).redactionInfoDialog().show(anchorView)
        }
    }

    fun show(anchorView: View) {
        val context = anchorView.context
        // An anchor whose context chain holds no Activity, such as an application context, makes
        // this return without showing anything.
        val activity = context.findActivity() ?: return

        val binding = DialogRedactionInfoBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvRedactionTitle.text = localizationManager.getLocaleString(RedactionLocaleEnums.PRIVACY_POLICY_CHECK_COMPLETED)
        binding.tvRedactionInfo.text = localizationManager.getLocaleString(RedactionLocaleEnums.DIALOG_INFO_TEXT)

        val privacyPolicyString =
            localizationManager.getLocaleString(RedactionLocaleEnums.PRIVACY_POLICY)
        val bodyText = "${localizationManager.getLocaleString(RedactionLocaleEnums.DIALOG_BODY_REVIEWED_QUERY)} ${localizationManager.getLocaleString(RedactionLocaleEnums.PRIVACY_POLICY)} ${localizationManager.getLocaleString(RedactionLocaleEnums.DIALOG_BODY_REVIEWED_QUERY_V2)}"
        val spannableBody = SpannableString(bodyText)
        // The link span covers only the first occurrence of the localized privacy policy text. If
        // that text is not found, the body TextView keeps its layout text and gets no link.
        val privacyStart = bodyText.indexOf(privacyPolicyString)
        val privacyUrl = DCInitNetworkUtils.privacyPolicyUrl
        if (privacyStart >= 0) {
            spannableBody.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigationManager.navigate {
                        // The URL and current language are read when the link is tapped, giving
                        // base URL, "/", then language.
                        Destination.DeepLink(context, DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig("$privacyUrl/${sharedPrefManager.currentLang}"))
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }, privacyStart, privacyStart + privacyPolicyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvRedactionBody.text = spannableBody
            binding.tvRedactionBody.movementMethod = LinkMovementMethod.getInstance()
            binding.tvRedactionBody.setLinkTextColor(context.getColor(R.color.color_secondary_blue))
            // A transparent highlight stops the tap from painting a colored box behind the link.
            binding.tvRedactionBody.highlightColor = Color.TRANSPARENT
        }


        val edgePadding = context.dpToPx(16)
        val verticalGap = context.dpToPx(8)

        val decorView = activity.window.decorView as? ViewGroup ?: return
        val visibleFrame = Rect().also(decorView::getWindowVisibleDisplayFrame)
        val maxWidth = visibleFrame.width() - (edgePadding * 2)
        // Takes 88% of the screen width, capped at 340dp.
        val preferredWidth =
            (activity.resources.displayMetrics.widthPixels * 0.88f).toInt().coerceAtMost(
                context.dpToPx(
                    340
                )
            )
        // The 260dp floor is applied first and the cap last, so the cap wins. The result is at
        // most the larger of maxWidth and 200dp. For example, at density 2 with a 720px frame:
        // preferred is min(633, 680) = 633, the floor of 520 keeps 633, and the cap of max(656,
        // 400) = 656 leaves 633.
        val popupWidth = preferredWidth
            .coerceAtLeast(context.dpToPx(260))
            .coerceAtMost(maxWidth.coerceAtLeast(context.dpToPx(200)))

        binding.root.layoutParams = FrameLayout.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Measures with an exact width and an unbounded height to get the popup's natural height
        // before it is shown, because vertical placement needs that height.
        binding.root.measure(
            MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val popupHeight = binding.root.measuredHeight
        val anchorLocation = IntArray(2)
        // Screen coordinates, so they compare directly with the visible display frame.
        anchorView.getLocationOnScreen(anchorLocation)

        val anchorFrame = Rect(
            anchorLocation[0],
            anchorLocation[1],
            anchorLocation[0] + anchorView.width,
            anchorLocation[1] + anchorView.height
        )

        val minX = visibleFrame.left + edgePadding
        // Keeps maxX at least minX so coerceIn gets a valid range even when the popup is wider
        // than the padded frame. In that case the popup is pinned to minX.
        val maxX = (visibleFrame.right - popupWidth - edgePadding).coerceAtLeast(minX)
        // Centers the popup on the anchor horizontally, then clamps it inside the padded frame.
        val popupX = (anchorFrame.centerX() - (popupWidth / 2)).coerceIn(minX, maxX)

        // Place below the anchor unless it doesn't fit there and there is more room above
        val spaceBelow = visibleFrame.bottom - anchorFrame.bottom - verticalGap
        val spaceAbove = anchorFrame.top - visibleFrame.top - verticalGap
        // Example: with 300px below, 500px above and a 400px popup, it goes above. Equal space
        // goes below. Whichever side is chosen, y is then clamped into the padded frame, and a
        // popup taller than the frame is pinned to the top padding.
        val popupY = if (spaceBelow >= popupHeight || spaceAbove <= spaceBelow) {
            anchorFrame.bottom + verticalGap
        } else {
            anchorFrame.top - popupHeight - verticalGap
        }.coerceIn(
            visibleFrame.top + edgePadding,
            (visibleFrame.bottom - popupHeight - edgePadding).coerceAtLeast(visibleFrame.top + edgePadding)
        )

        // Removes any overlay left by an earlier call so that only one tagged overlay exists.
        decorView.findViewWithTag<View?>(TAG)?.let(decorView::removeView)

        // A full-size view with no background that sits over the activity content and catches taps
        // outside the popup.
        val overlay = View(context).apply {
            tag = TAG
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            background = null
        }
        decorView.addView(overlay)

        // The last argument makes the popup focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(
            binding.root,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = context.dpToPx(8).toFloat()
            // Ties the overlay's lifetime to the popup: however the popup is dismissed, the
            // overlay is removed.
            setOnDismissListener {
                removeOverlayView(activity, overlay)
            }
        }

        // With TOP or START gravity, popupX and popupY are taken as offsets from the decor view's
        // top-left.
        popupWindow.showAtLocation(
            decorView,
            Gravity.TOP or Gravity.START,
            popupX,
            popupY
        )

        overlay.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun removeOverlayView(activity: Activity, overlay: View) {
        (activity.window.decorView as? ViewGroup)?.removeView(overlay)
    }

    /**
     * Walks down the ContextWrapper chain through baseContext until it reaches an Activity. It
     * returns null when the chain ends without one.
     */
    private fun Context.findActivity(): Activity? {
        var currentContext = this
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    /**
     * Truncates toward zero. For example, 16dp at density 2.625 gives 42px.
     */
    private fun Context.dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }
}
