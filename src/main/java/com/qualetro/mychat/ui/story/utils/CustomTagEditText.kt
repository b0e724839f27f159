package com.qualetro.mychat.ui.story.utils

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the story tag picker, where "@name" mentions are typed. Its text is never
 * null (an empty field gives an empty Editable), so the picker edits it in place.
 */
class CustomTagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    override fun getText(): Editable {
        return super.getText() ?: Editable.Factory.getInstance().newEditable("").also { setText(it) }
    }
}
