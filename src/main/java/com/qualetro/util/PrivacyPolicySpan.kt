/*
 * Clickable text span that opens the privacy policy in a web view screen, choosing the page from
 * the language saved in shared preferences. The preference is read when the span is tapped, not
 * when it is created, so a language change applies to the next tap without rebuilding the span.
 * English opens the base privacy policy URL, and vi, in, zh and ja open that URL with "/" and the
 * code appended. Any other stored value, including none, leaves the tap with only the base class
 * behaviour.
 */
package com.qualetro.util

import android.content.Context
import android.text.TextPaint
import android.view.View
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.feed.util.MySpannable
import com.qualetro.obfuscated.MiscHelpers
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

class PrivacyPolicySpan(val context: Context) : MySpannable(false) {

    override fun onClick(widget: View) {
        super.onClick(widget)
        val currLang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        // The branches differ only in the URL suffix and the source tag, so supporting another
        // language means adding a branch here. An unlisted code such as "ko" falls through without
        // opening anything.
        when (currLang) {
            "en" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = DCInitNetworkUtils.privacyPolicyUrl,
                    source = "DCGblobalUtil18"
                )
            }

            "vi" -> {
                DCNavigateTo.screen(
                    context =ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.privacyPolicyUrl, "/vi"),
                    source = "DCGblobalUtil20"
                )
            }
            "in" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.privacyPolicyUrl, "/in"),
                    source = "DCGblobalUtil19"
                )
            }
            "zh" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.privacyPolicyUrl, "/zh"),
                    source = "DCGblobalUtil21"
                )
            }
            "ja" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.privacyPolicyUrl, "/ja"),
                    source = "DCGblobalUtil22"
                )
            }

        }


    }

    /**
     * The base styling is applied first, and only the colour is then replaced with grey 700 from
     * the context's resources.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.color_grey_700)
    }
}
