/*
 * Keeps two views and a shared boolean flag for the listener's whole life and passes them, with
 * the full old and new bounds, to one static handler on each layout change.
 */
package com.qualetro.obfuscated

import android.view.View
import com.ralmetra.trimvideo.utils.ViewUtil
import kotlin.jvm.internal.Ref

/**
 * Forwards layout changes, together with the captured views and flag, to [ViewUtil].
 */
public class LayoutChangeForwarder(
  public val anchorView: View,
  public val changedFlag: Ref.BooleanRef,
  public val otherView: View,
) : View.OnLayoutChangeListener {
  public override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
  ): Unit {
    // The flag goes first, then both captured views, then the changed view.
    ViewUtil.handleLayoutChange(changedFlag, anchorView, otherView, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
  }
}
