/*
 * Keeps the shared scroll flag true while the view scrolls vertically and posts a reset to false
 * 100 ms after each vertical move. A call with no vertical change, such as a horizontal-only
 * scroll, clears it at once.
 */
package com.qualetro.util

import android.os.Handler
import android.util.Log
import kotlin.jvm.internal.Ref
import src.dcapputils.uicomponent.DCWebView

internal class LoadUrlScrollCallback(private val scrollFlag: Ref.BooleanRef) :
    DCWebView.OnScrollChangedCallback {
    override fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (t > oldt) {
            scrollFlag.element = true
            Handler().postDelayed({ scrollFlag.element = false }, 100L)
            println("Swipe UP")
        }
        else if (t < oldt) {
            scrollFlag.element = true
            Handler().postDelayed({ scrollFlag.element = false }, 100L)
            println("Swipe Down")
        } else {
            scrollFlag.element = false
        }
        Log.d(DCGlobalUtil.TAG, "Value scrollFlag: ${scrollFlag.element}")
    }
}
