package src.dcapputils.uicomponent.tag

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import src.dcapputils.R
import src.dcapputils.uicomponent.DCTag

/** Tags laid out in wrapping rows; a tap on one tells the listener the tag and its index. */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    interface OnTagClickListener {
        fun onTagClick(item: TagItem?, position: Int)
    }

    private var onTagClickListener: OnTagClickListener? = null

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    /** Adds a tag for each item after the ones already shown. */
    fun addTags(items: List<TagItem>) {
        val margin = resources.getDimensionPixelOffset(R.dimen._4dp)
        items.forEach { item ->
            val position = childCount
            val tag = DCTag(context).apply {
                text = item.text
                setOnClickListener { onTagClickListener?.onTagClick(item, position) }
            }
            addView(tag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(margin, margin, margin, margin)
            })
        }
    }
}
