package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import src.dcapputils.R

/**
 * A thin line. seprator_type picks its colour (a background_state name, SEPERATOR_COLOR when
 * unset) and seprator_mode whether it is hidden (0 shows it, as does any mode with a colour).
 */
open class DCSeparator : View {

    constructor(context: Context) : super(context) {
        setSepratorMode(0)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DCSeparator, 0, 0)
        setBackgroundColor(DCViewStyle.colorOf(a.getInt(R.styleable.DCSeparator_seprator_type, 0)) ?: DCViewStyle.color("SEPERATOR_COLOR"))
        val mode = a.getInt(R.styleable.DCSeparator_seprator_mode, 0)
        a.recycle()
        if (mode != 0) setSepratorMode(mode)
    }

    /**
     * A wrap_content side is the line's thickness (1dp): across its width, unless only its height
     * is given and that is longer than the line is thick (a line from top to bottom).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val line = resources.getDimensionPixelSize(R.dimen._1dp)
        val upright = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY &&
            MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getSize(heightMeasureSpec) > line
        if (upright) setMeasuredDimension(resolveSize(line, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        else setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(line, heightMeasureSpec))
    }

    /**
     * 0 is the plain separator colour; a background_state value colours the line with it; any other
     * value hides the line.
     */
    fun setSepratorMode(mode: Int) {
        if (mode == 0) {
            setBackgroundColor(DCViewStyle.color("SEPERATOR_COLOR"))
            visibility = VISIBLE
            return
        }
        val color = DCViewStyle.colorOf(mode)
        if (color == null) {
            visibility = GONE
        } else {
            setBackgroundColor(color)
            visibility = VISIBLE
        }
    }
}
