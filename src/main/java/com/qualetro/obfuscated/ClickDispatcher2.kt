/*
 * Routes every click to one of three static handlers fixed at construction, handing each the same
 * Ref holder, so all clicks through one listener share its element.
 */
package com.qualetro.obfuscated

import android.view.View
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.BindDocStoryVideoAdapterClick
import com.qualetro.util.BindDocVideoAdapterClick
import kotlin.jvm.internal.Ref

/**
 * Forwards a click with the captured [state] to the handler picked by [kind].
 */
public class ClickDispatcher2(
  public val `kind`: Int,
  public val state: Ref.ObjectRef<*>,
) : View.OnClickListener {
  public override fun onClick(view: View): Unit {
    // Any kind other than 0 or 1 goes to the last handler.
    when (`kind`) {
      0 -> AlertDialogUtil.handleHighPriorityCustomizeLink(state, view)
      1 -> BindDocStoryVideoAdapterClick.onForcefulNavigateClick(state, view)
      else -> BindDocVideoAdapterClick.forcefullyNavigateOnClick(state, view)
    }
  }
}
