/*
 * Inflates a binding's root into a parent, keeps it hidden until shown, and pins it over a sibling
 * view. attachTo must run first: it stores the binding, root and parent that every other method
 * reads and that remove clears. Before attachTo, or after remove, the other calls do nothing,
 * except applyOverlayOn, which throws because the stored parent is null.
 */
package com.qualetro.feature.core.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.qualetro.util.core.toThrowable

class ViewOverlay<VB : ViewBinding> {

    private var _binding: VB? = null
    private var overlayView: View? = null
    private var parentView: ViewGroup? = null

    private fun createBinding(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
    ): VB {
        val inflater = LayoutInflater.from(parent.context)
        return inflate(inflater, parent, false)
    }

    private fun setupOverlayClickHandling() {
        // Empty listener so the overlay consumes clicks instead of passing them to views underneath
        overlayView?.setOnClickListener { }
    }

    /**
     * Zeroes the parent's padding, then copies its constraints and ties all four overlay edges to
     * the matching edges of the given view, so the overlay covers exactly that view's bounds.
     */
    fun applyOverlayOn(view: View) {
        val parent = parentView
        if (parent !is ConstraintLayout) {
            throw "Parent must be a ConstraintLayout for overlay alignment.".toThrowable()
        }
        parent.setPadding(0, 0, 0, 0)
        overlayView?.let { overlay ->
            val set = ConstraintSet()
            set.clone(parent)
            set.connect(overlay.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP)
            set.connect(overlay.id, ConstraintSet.BOTTOM, view.id, ConstraintSet.BOTTOM)
            set.connect(overlay.id, ConstraintSet.START, view.id, ConstraintSet.START)
            set.connect(overlay.id, ConstraintSet.END, view.id, ConstraintSet.END)
            set.applyTo(parent)
        }
    }

    fun attachTo(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) {
        // Repeated calls while attached are ignored, so the first inflate lambda and parent win.
        if (_binding == null) {
            _binding = createBinding(parent, inflate)
            overlayView = _binding?.root
            parentView = parent
            parent.addView(overlayView)
            // The overlay starts hidden until show is called.
            hide()
            setupOverlayClickHandling()
        }
    }

    fun getBinding(): VB? = _binding

    fun hide() {
        overlayView?.visibility = View.GONE
        overlayView?.isClickable = false
    }

    /**
     * Detaches the root from the parent and drops every reference, so a later attachTo inflates
     * again.
     */
    fun remove() {
        overlayView?.let { view ->
            parentView?.removeView(view)
        }
        overlayView = null
        _binding = null
        parentView = null
    }

    fun setOverlayElevation(elevation: Float) {
        overlayView?.let { view ->
            ViewCompat.setElevation(view, elevation)
        }
    }

    /**
     * Visible and clickable, so with the empty listener the overlay swallows touches meant for
     * views beneath it.
     */
    fun show() {
        overlayView?.visibility = View.VISIBLE
        overlayView?.isClickable = true
    }

    fun toggleVisibility(visible: Boolean) {
        if (visible) show() else hide()
    }
}
