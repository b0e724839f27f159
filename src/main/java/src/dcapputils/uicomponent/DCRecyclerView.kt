package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * The app's RecyclerView.
 */
open class DCRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stops the cross-fade of changed items, so a row that is updated in place does not blink.
     */
    fun prevnetBlinking() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
