/*
 * Forwards a view click to one of five static EngagementActionView handlers, chosen by a fixed
 * case. Every handler receives the same view, three Ref holders, the optional action and the
 * clicked view, in that order.
 */
package com.qualetro.obfuscated

import android.view.View

import com.qualetro.feature.composite.dxfeed.views.EngagementActionView

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * ref, secondRef and thirdRef are mutable boxes, so each handler sees their contents at click
 * time, not at construction. action may be null and is forwarded as it is.
 */
class EngagementClickListener(
    val view: EngagementActionView,
    val ref: Ref.ObjectRef<Any?>,
    val secondRef: Ref.ObjectRef<*>,
    val thirdRef: Ref.ObjectRef<*>,
    val action: Function0<Unit>?,
    val case: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // v is nullable and is handed on unchanged. Any case other than 0 to 3 runs
        // invokeShareClick.
        when (case) {
            0 ->
                (EngagementActionView.invokeLikeCountClick(
                    view,
                    ref,
                    secondRef,
                    thirdRef,
                    action,
                    v
                ))
            1 -> (EngagementActionView.invokeCommentCountClick(
                view,
                ref,
                secondRef,
                thirdRef,
                action,
                v
            ))
            2 -> (EngagementActionView.invokeCommentClick(
                view,
                ref,
                secondRef,
                thirdRef,
                action,
                v
            ))
            3 ->
                (EngagementActionView.invokeRepostClick(
                    view,
                    ref,
                    secondRef,
                    thirdRef,
                    action,
                    v
                ))
            else -> (EngagementActionView.invokeShareClick(
                view,
                ref,
                secondRef,
                thirdRef,
                action,
                v
            ))
        }
    }
}
