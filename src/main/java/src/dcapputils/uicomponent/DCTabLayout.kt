/*
 * Material tab strip that applies fixed theme colours when built: grey unselected text, black
 * selected text and indicator, and an indicator height taken from a dimension resource.
 * disableTabColor later overrides these colours.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker
import com.qualetro.atomdesign.theme.R as ThemeR

class DCTabLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
  companion object{
    val TAG = "DCTabLayout"
  }

  /**
   * Copy of the constructor's style attribute; the init block does not read it.
   */
  var defStyleAttr: Int = defStyleAttr

  init {
    setTabTextColors(ContextCompat.getColor(context, ThemeR.color.color_grey_500), ContextCompat.getColor(context, ThemeR.color.color_primary_black))
    setSelectedTabIndicatorColor(ContextCompat.getColor(context, ThemeR.color.color_primary_black))
    setSelectedTabIndicatorHeight(resources.getDimensionPixelOffset(R.dimen._2dp))
  }
  /**
   * Unselected text turns black and selected text transparent, and a transparent indicator colour
   * hides the indicator.
   */
  fun disableTabColor(){
    setTabTextColors(Color.parseColor(DCColorPicker.BLACK), Color.parseColor(DCColorPicker.TRANSPARENT))
    setSelectedTabIndicatorColor(Color.parseColor(DCColorPicker.TRANSPARENT))
  }

}
