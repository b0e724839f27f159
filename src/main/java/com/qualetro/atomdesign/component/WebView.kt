/*
 * Plain subclass of android.webkit.WebView with no added behaviour; all constructors forward
 * unchanged.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet

class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : android.webkit.WebView(context, attrs, defStyleAttr) {

}
