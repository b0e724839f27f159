package src.dcapputils.uicomponent

import src.dcapputils.listener.DCPasteDone
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import src.dcapputils.R
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * EditText styled by edit_mode (a text_mode name); defaultInputPadding and lessInputPadding give
 * 10dp or 5dp of padding round the text.
 */
open class DCEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCEditText, 0, 0)
        val mode = a.getInt(R.styleable.DCEditText_edit_mode, 0)
        val padding = when {
            a.getBoolean(R.styleable.DCEditText_lessInputPadding, false) -> resources.getDimensionPixelSize(R.dimen._5dp)
            a.getBoolean(R.styleable.DCEditText_defaultInputPadding, false) -> resources.getDimensionPixelSize(R.dimen._10dp)
            else -> -1
        }
        a.recycle()
        if (padding >= 0) setPadding(padding, padding, padding, padding)
        if (mode != 0) updateMode(DCEnumAnnotation(mode))
    }

    /** Hears after each context-menu action whether it was a paste (the posting editor fetches a link preview then). */
    var listner: DCPasteDone? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(id)
        listner?.isPaste(id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
        return handled
    }

    fun updateMode(mode: DCEnumAnnotation?) {
        DCViewStyle.applyTextMode(this, mode?.state ?: 0)
    }

    /** Outlines the field in the given colour (a DCColorPicker value), e.g. focused or idle. */
    fun updateButtonBackground(color: String) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = resources.getDimensionPixelOffset(R.dimen._5dp).toFloat()
        drawable.setStroke(resources.getDimensionPixelOffset(R.dimen._1dp), Color.parseColor(color))
        background = drawable
    }
}
