package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Adds no behavior beyond android.webkit.WebView; usable by this package's name.
 */
@StabilityInferred(parameters = 0)
class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : android.webkit.WebView(context, attrs, defStyleAttr) {

}
