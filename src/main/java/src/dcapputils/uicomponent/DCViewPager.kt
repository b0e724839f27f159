/*
 * ViewPager that wraps its height to its tallest child, with helpers to add gaps between pages and
 * let neighbouring pages show at the sides.
 */
package src.dcapputils.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.viewpager.widget.ViewPager
import src.dcapputils.R

class DCViewPager : ViewPager {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  fun addSpaceBetweenPages(@Px margin : Int = resources.getDimensionPixelOffset(R.dimen._10dp)){
    pageMargin = margin
  }
  /**
   * Measures each child with an unspecified height to learn its natural height. With children of
   * 120px and 300px, the pager is forced to exactly 300px.
   */
  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var heightMeasureSpec = heightMeasureSpec
    var height = 0
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      val h = child.measuredHeight
      if (h > height) height = h
    }
    // With no children, or only zero-height ones, the parent's height spec passes through
    // unchanged.
    if (height != 0) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  fun trimPagerFromBothSide(@Px startEndOffset : Int = resources.getDimensionPixelOffset(R.dimen._15dp)){
     // Side padding shrinks the page area, while clipToPadding set to false lets adjacent pages
     // draw into that padding.
     clipToPadding = false
     setPadding(startEndOffset,0,startEndOffset,0)
  }
}
