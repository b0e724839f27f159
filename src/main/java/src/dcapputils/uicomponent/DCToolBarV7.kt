/*
 * AppCompat toolbar whose context is wrapped in the MyToolbarStyle theme before the superclass
 * sees it, and which init then sets to a white background and a black title.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker

class DCToolBarV7 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Toolbar(ContextThemeWrapper(context, R.style.MyToolbarStyle), attrs, defStyleAttr) {

  init {
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DCToolBarV7, 0, 0)
    // Set in code, so these colours replace any background or title colour coming from XML or the
    // theme.
    setBackgroundColor(Color.parseColor(DCColorPicker.WHITE))
    setTitleTextColor(Color.parseColor(DCColorPicker.BLACK))
    typedArray.recycle()
  }


}
