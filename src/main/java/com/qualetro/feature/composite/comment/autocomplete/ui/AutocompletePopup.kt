package com.qualetro.feature.composite.comment.autocomplete.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The window of an [Autocomplete]: shows the presenter's view next to the anchor, within the
 * given size limits.
 */
class AutocompletePopup(private val context: Context) {

    private val window = PopupWindow(context)
    private var anchor: View? = null
    private var gravity = Gravity.BOTTOM
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var maxWidth = Int.MAX_VALUE
    private var maxHeight = Int.MAX_VALUE
    private var verticalOffset = 0

    fun isShowing(): Boolean = window.isShowing

    fun setAnchorView(view: View?) {
        anchor = view
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** Taps outside reach the views below, so typing goes on while the list shows. */
    fun setModal(modal: Boolean) {
        window.isFocusable = modal
    }

    fun setBackgroundDrawable(drawable: Drawable?) {
        window.setBackgroundDrawable(drawable)
    }

    fun setElevation(elevation: Float) {
        window.elevation = elevation
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setMaxWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?) {
        window.setOnDismissListener(listener)
    }

    fun setInputMethodMode(mode: Int) {
        window.inputMethodMode = mode
    }

    fun setVerticalOffset(offset: Int) {
        verticalOffset = offset
    }

    fun setOutsideTouchable(outsideTouchable: Boolean) {
        window.isOutsideTouchable = outsideTouchable
    }

    fun setSoftInputMode(mode: Int) {
        window.softInputMode = mode
    }

    fun setView(view: View?) {
        window.contentView = view
    }

    /** Shows the popup, or updates its size and place when it already shows. */
    fun show() {
        val anchorView = anchor ?: return
        val content = window.contentView ?: return
        val w = if (width == ViewGroup.LayoutParams.MATCH_PARENT) anchorView.width else width
        content.measure(
            View.MeasureSpec.makeMeasureSpec(minOf(if (w > 0) w else maxWidth, maxWidth), if (w > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST),
        )
        val popupWidth = minOf(if (w > 0) w else content.measuredWidth, maxWidth)
        val popupHeight = minOf(if (height > 0) height else content.measuredHeight, maxHeight)
        // Above the anchor for TOP gravity, below it otherwise.
        val yOffset = if (gravity == Gravity.TOP) -(anchorView.height + popupHeight + verticalOffset) else verticalOffset
        if (window.isShowing) {
            window.update(anchorView, 0, yOffset, popupWidth, popupHeight)
        } else {
            window.width = popupWidth
            window.height = popupHeight
            window.showAsDropDown(anchorView, 0, yOffset)
        }
    }

    fun dismiss() {
        window.dismiss()
    }
}
