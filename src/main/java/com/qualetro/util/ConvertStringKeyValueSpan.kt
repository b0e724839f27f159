/*
 * Clickable span that opens the "intent_default_webview" screen on the current activity, passing
 * the map value stored under key. A key that is absent from the map passes null.
 */
package com.qualetro.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo

internal class ConvertStringKeyValueSpan(
    private val text: EditText?,
    private val map: HashMap<String, String>,
    private val key: String?
) :
    ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the base link styling but removes the underline.
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        // A transparent highlight hides the color shown while the span is pressed in the EditText.
        text?.highlightColor = Color.TRANSPARENT
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_default_webview",
            map[key],
            source = "DCGblobalUtil - onClick"
        )
    }

}
