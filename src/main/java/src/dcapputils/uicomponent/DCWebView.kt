package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView; the screens that show one set it up through their own initWebView.
 */
open class DCWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
