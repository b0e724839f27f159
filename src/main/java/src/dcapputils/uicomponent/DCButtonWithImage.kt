package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet

/**
 * The sheet row button with an icon beside its text (the feed's pin and unpin rows, the chat group's actions):
 * a DCButton, whose image_src and drawable_mode place the icon; the screens set its text.
 */
open class DCButtonWithImage : DCButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
