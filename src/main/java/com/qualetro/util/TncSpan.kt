/*
 * Clickable text span that opens the terms and conditions in a web view screen. It picks the page
 * for the language saved in shared preferences at the moment of the tap. English opens the base
 * terms URL, and vi, in, zh and ja open that URL with "/" and the code appended. Any other stored
 * value leaves the tap with only the base class behaviour. The drawing colour is set after the
 * base styling, so the link renders in grey 700.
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

class TncSpan(val context: Context) : MySpannable(false) {

    override fun onClick(widget: View) {
        super.onClick(widget)
        val currLang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        // These branches mirror the privacy policy span but use the terms URL, so a language added
        // to one span needs a matching branch in the other to keep both links consistent.
        when (currLang) {
            "en" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = DCInitNetworkUtils.tncUrl,
                    source = "DCGblobalUtil14"
                )
            }
            "vi" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.tncUrl, "/vi"),
                    source = "DCGblobalUtil15"
                )
            }
            "in" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.tncUrl, "/in"),
                    source = "DCGblobalUtil14"
                )
            }
            "zh" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.tncUrl, "/zh"),
                    source = "DCGblobalUtil16"
                )
            }
            "ja" -> {
                DCNavigateTo.screen(
                    context = ApplicationLifecycleManager.mActivity,
                    type = "intent_default_webview",
                    model = MiscHelpers.concatStrings(DCInitNetworkUtils.tncUrl, "/ja"),
                    source = "DCGblobalUtil17"
                )
            }
        }
    }

    /**
     * super runs first so the base span styling is kept, and only the colour is overridden
     * afterwards.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.color_grey_700)
    }

}
