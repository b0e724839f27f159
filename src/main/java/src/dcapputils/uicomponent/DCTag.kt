/*
 * Pill-shaped text label whose look is picked by a tag_mode XML attribute, or set later by
 * updateMode or dynamicColorBackground. The constructor reads the mode and installs the shared
 * gradientDrawable as background. It then lets updateMode replace that background for modes 1 to 7
 * with a fresh drawable carrying the mode's fill, stroke, text colour and padding.
 * dynamicColorBackground restyles and reinstalls the shared drawable, so calling it after a mode
 * discards that mode's background.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import src.dcapputils.R
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import com.qualetro.atomdesign.theme.R as ThemeR

class DCTag @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
  companion object {
    private val TAG = "DCTag"
  }

  /**
   * Mode read once from XML, defaulting to 0; later updateMode calls do not change it.
   */
  val tagMode : Int
  /**
   * Shared drawable used by dynamicColorBackground and by the else branch of updateMode; modes 1
   * to 7 leave it untouched.
   */
  val gradientDrawable = GradientDrawable()
  /**
   * Last radius in pixels chosen by updateMode; changing it does not resize a drawable that has
   * already been built.
   */
  var cornerRadius = 0

  init {
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DCTag, 0, 0)
    tagMode = typedArray.getInt(R.styleable.DCTag_tag_mode, 0)
    // Installed first so that a state with no branch, such as the default 0, still has this plain
    // drawable as background.
    background = gradientDrawable
    updateMode(DCEnumAnnotation(tagMode))
    gravity = Gravity.CENTER
    // Resets the field after updateMode, but the background already holds the rounded radius, so
    // the corners stay rounded.
    cornerRadius = 0
    typedArray.recycle()
  }
  /**
   * Defaults give 15dp corners, 4dp top and bottom padding, 15dp left and right padding, and 14sp
   * white text; for example, passing "#FF0000" yields a red pill. Color.parseColor throws
   * IllegalArgumentException for a colour string it cannot parse.
   */
  fun dynamicColorBackground(backgroundColor : String,cornerRadius : Float = resources.getDimension(R.dimen._15dp),
  verticalPadding: Int = resources.getDimensionPixelOffset(R.dimen._4dp),
  horizontalPadding: Int = resources.getDimensionPixelOffset(R.dimen._15dp), textSize : Float = 14f){
    gradientDrawable.setColor(Color.parseColor(backgroundColor))
    setTextColor(Color.parseColor(DCColorPicker.WHITE))
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    gradientDrawable.cornerRadius = cornerRadius
    setPadding(horizontalPadding, verticalPadding,horizontalPadding,verticalPadding)
    // Reassigning restores the shared drawable when a mode had swapped in its own.
    background = gradientDrawable
  }
  /**
   * Each numbered branch builds a new drawable and assigns it as background before styling it;
   * later mutations still show because the view holds that same object.
   */
  fun updateMode(mode: DCEnumAnnotation){

    when (mode.state) {
      1 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(Color.parseColor(DCColorPicker.GRAY_LIGHT))
        drawable.setStroke(resources.getDimensionPixelOffset(R.dimen._1dp), Color.parseColor(DCColorPicker.GRAY_25))
        setTextColor(Color.parseColor(DCColorPicker.GRAY_25))
        setPadding(resources.getDimensionPixelOffset(R.dimen._10dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._10dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      2 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(Color.parseColor(DCColorPicker.WHITE))
        drawable.setStroke(resources.getDimensionPixelOffset(R.dimen._1dp), Color.parseColor(DCColorPicker.GRAY_25))
        setTextColor(Color.parseColor(DCColorPicker.GRAY_25))
        setPadding(resources.getDimensionPixelOffset(R.dimen._15dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._15dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      3 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(ContextCompat.getColor(context, ThemeR.color.color_primary_black))
        setTextColor(Color.parseColor(DCColorPicker.WHITE))
        setPadding(resources.getDimensionPixelOffset(R.dimen._10dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._10dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      // Mode 4 sets no padding, so the view keeps whatever padding it had before.
      4 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(Color.parseColor(DCColorPicker.ERROR))
        setTextColor(Color.parseColor(DCColorPicker.WHITE))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      5 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(Color.parseColor(DCColorPicker.GRAY_LIGHT))
        setTextColor(Color.parseColor(DCColorPicker.GRAY_75))
        setPadding(resources.getDimensionPixelOffset(R.dimen._10dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._10dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      6 -> {
        val drawable = GradientDrawable()
        background = drawable
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._15dp)
        drawable.setColor(Color.parseColor(DCColorPicker.WHITE))
        drawable.setStroke(resources.getDimensionPixelOffset(R.dimen._1dp), ContextCompat.getColor(context, ThemeR.color.color_primary_black))
        setTextColor(ContextCompat.getColor(context, ThemeR.color.color_primary_black))
        setPadding(resources.getDimensionPixelOffset(R.dimen._10dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._10dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      7 -> {
        val drawable = GradientDrawable()
        background = drawable
        // Only mode 7 uses 16dp corners and sets an 11sp text size and a font. Switching to
        // another mode afterwards keeps that size and font, since no branch resets them.
        cornerRadius = resources.getDimensionPixelOffset(R.dimen._16dp)
        drawable.setColor(ContextCompat.getColor(context, ThemeR.color.color_bg_red_100))
        setTextColor(ContextCompat.getColor(context, ThemeR.color.color_grey_700))
        drawable.setStroke(resources.getDimensionPixelOffset(R.dimen._1dp),ContextCompat.getColor(context, ThemeR.color.color_grey_dark_border))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setTypeface(ResourcesCompat.getFont(context, ThemeR.font.manrope_regular))
        setPadding(resources.getDimensionPixelOffset(R.dimen._10dp), resources.getDimensionPixelOffset(R.dimen._5dp),resources.getDimensionPixelOffset(R.dimen._10dp),resources.getDimensionPixelOffset(R.dimen._5dp))
        isEnabled = true
        drawable.cornerRadius = cornerRadius.toFloat()
      }
      else -> {
        // Unknown states fall back to the shared drawable, which has no fill colour set until
        // dynamicColorBackground sets one.
        background = gradientDrawable
      }
    }
  }
}
