/*
 * Autocomplete text field that styles itself when it is built. It sets padding, a gray hint, black
 * text, a background tint, and a text size and typeface chosen by the edit_mode attribute of the
 * DCEditText styleable. Each constructor sets padding first, and the ones that take attributes
 * then call intiAttributes, which reads edit_mode and passes it to updateMode. updateMode is
 * public, so callers can restyle the view later.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.AutoCompleteTextView

import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

class DCAutoCompleteTextView: AutoCompleteTextView {

    companion object {
        val TAG = "DCAutoCompleteTextView"
    }

    /**
     * When built from code, the view keeps 5dp horizontal and 10dp vertical padding with no
     * attribute styling, so the default hint and text colours stay.
     */
    constructor(context: Context) : super(context) {
        val _10_dp = resources.getDimensionPixelOffset(R.dimen._10dp)
        val _5_dp = resources.getDimensionPixelOffset(R.dimen._5dp)
        setPadding(_5_dp, _10_dp, _5_dp, _10_dp)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val _10_dp = resources.getDimensionPixelOffset(R.dimen._10dp)
        val _5_dp = resources.getDimensionPixelOffset(R.dimen._5dp)
        setPadding(_5_dp, _10_dp, _5_dp, _10_dp)
        intiAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val _10_dp = resources.getDimensionPixelOffset(R.dimen._10dp)
        val _5_dp = resources.getDimensionPixelOffset(R.dimen._5dp)
        setPadding(_5_dp, _10_dp, _5_dp, _10_dp)
        intiAttributes(attrs)
    }

    private fun intiAttributes(attrs: AttributeSet?) {
        // If edit_mode is not set, getInt returns 0, and updateMode then takes its else branch.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DCEditText, 0, 0)
        val editMode = array.getInt(R.styleable.DCEditText_edit_mode, 0)

        setHintTextColor(Color.parseColor(DCColorPicker.GRAY_50))
        val _10_dp = resources.getDimensionPixelOffset(R.dimen._10dp)
        val _3_dp = resources.getDimensionPixelOffset(R.dimen._3dp)
        // This replaces the constructor padding, so views built with attributes end up with 3dp
        // horizontal padding instead of 5dp.
        setPadding(_3_dp, _10_dp, _3_dp, _10_dp)
        // The tint reflects focus only at inflation time; nothing in this class re-tints the
        // background when focus changes later.
        if (background != null) {
            if (isFocused) {
                background.mutate().setColorFilter(Color.parseColor(DCColorPicker.BLACK), PorterDuff.Mode.SRC_ATOP)
            } else {
                background.mutate().setColorFilter(Color.parseColor(DCColorPicker.GRAY_25), PorterDuff.Mode.SRC_ATOP)
            }
        }
        updateMode(DCEnumAnnotation(editMode))
        setTextColor(Color.parseColor(DCColorPicker.BLACK))
        // The TypedArray is recycled after the last read and must not be used afterwards.
        array.recycle()
    }

    /**
     * Maps mode.state to a style. State 1 is bold at the 20sp dimen, states 2 and any unlisted
     * value are normal sans-serif at 15sp, and state 3 is normal at 12sp. State 4 only tints the
     * background with PRIMARY and leaves size and typeface unchanged. Each branch catches and
     * prints its own exception, so failures never reach the caller.
     */
    fun updateMode(mode: DCEnumAnnotation) {
        when (mode.state) {
            1 -> try {
                // getDimension already returns pixels, so the size is set as px to avoid scaling
                // it twice.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt_size_20sp))
                setTypeface(Typeface.DEFAULT_BOLD)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> try {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt_size_15sp))
                setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            3 -> try {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt_size_12sp))
                setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            4 -> try {
                background.mutate().setColorFilter(Color.parseColor(DCColorPicker.PRIMARY), PorterDuff.Mode.SRC_ATOP)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> try {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.txt_size_15sp))
                setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
