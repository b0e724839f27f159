/*
 * Hides the PDF loading overlay once the fragment's check on the RecyclerView returns true. Each
 * listener stores the setup generation it was created for. A listener left over from a detached
 * fragment or an older setup removes itself and leaves the overlay alone.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class SchedulePdfOverlayPreDrawListener(
        private val fragment: DQPostFragment,
        private val generation: Int,
        private val view: RecyclerView,
        private val layout: FrameLayout
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Stale listener: fragment detached or a newer PDF setup started.
            if (!fragment.isAdded || generation != fragment.pdfSetupGeneration) {
                // Removing a listener from a dead ViewTreeObserver throws, so liveness is checked
                // first.
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
            // Runs before each frame until it returns true; then the listener unregisters itself
            // so the overlay is hidden only once.
            if (DQPostFragment.scheduleHidePdfLoadingOverlayWhenReadyStripIsPainted(view)) {
                if (view.viewTreeObserver.isAlive) {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                layout.visibility = View.GONE
            }
            return true
        }
    }
