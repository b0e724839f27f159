/*
 * Forwards each click to one of eight handlers chosen by caseId, always with the same BooleanRef,
 * dialog binding and clicked view.
 */
package com.qualetro.obfuscated

import android.view.View

import com.qualetro.feature.composite.databinding.ChannelTncDialogBinding
import com.qualetro.util.AlertDialogUtil

import kotlin.jvm.internal.Ref

/**
 * Handlers built with one BooleanRef share its mutable element across clicks and across handlers.
 */
class DialogClickListener3(
    @JvmField val captureA: Ref.BooleanRef,
    @JvmField val captureB: ChannelTncDialogBinding,
    @JvmField val caseId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Cases 0 to 3 reach the imported AlertDialogUtil and 4 onward the grand round one, which
        // stays fully qualified because both share a simple name; any other caseId, negatives
        // included, reaches the last handler.
        when (caseId) {
            0 -> AlertDialogUtil.onChannelTncCheckClick(captureA, captureB,view)
            1 -> AlertDialogUtil.onChannelTncAcceptClick(captureA, captureB,view)
            2 -> AlertDialogUtil.onChannelTncDeclineClick(captureA, captureB,view)
            3 -> AlertDialogUtil.onChannelTncCloseClick(captureA, captureB,view)
            4 -> com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil.onGrandRoundTncCheckClick(captureA, captureB,view)
            5 -> com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil.onGrandRoundTncAcceptClick(captureA, captureB,view)
            6 -> com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil.onGrandRoundTncDeclineClick(captureA, captureB,view)
            else -> com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil.onGrandRoundTncCloseClick(captureA, captureB,view)
        }
    }
}
