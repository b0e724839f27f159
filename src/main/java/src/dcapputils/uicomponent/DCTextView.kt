package src.dcapputils.uicomponent

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import src.dcapputils.R
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * TextView styled by text_mode (size, weight and colour of each mode); default_link_check makes
 * web links in the text clickable.
 */
open class DCTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCTextView, 0, 0)
        val mode = a.getInt(R.styleable.DCTextView_text_mode, 0)
        val linkCheck = a.getBoolean(R.styleable.DCTextView_default_link_check, false)
        a.recycle()
        if (mode != 0) updateMode(DCEnumAnnotation(mode))
        if (linkCheck) {
            autoLinkMask = Linkify.WEB_URLS
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun updateMode(mode: DCEnumAnnotation?) {
        DCViewStyle.applyTextMode(this, mode?.state ?: 0)
    }
}
