/*
 * Shows a full-screen loading shimmer as a dialog that the user cannot dismiss. The view is
 * inflated in onCreateView and the shimmer layout is kept there. The animation runs from onStart
 * to onStop. Callers use the companion show and dismiss, which find the dialog by one fixed tag.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.qualetro.feature.composite.R

class AppRefreshShimmerDialogFragment : DialogFragment() {

    private var shimmerLayout: ShimmerFrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_app_refresh_shimmer, container, false)
        shimmerLayout = view.findViewById(R.id.shimmerLayout)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With cancelable off, back presses and outside touches leave the dialog open, so only the
        // companion dismiss removes it.
        isCancelable = false
        shimmerLayout?.startShimmer()
    }

    override fun onStop() {
        shimmerLayout?.stopShimmer()
        super.onStop()
    }

    companion object {
        private const val TAG = "AppRefreshShimmerDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            // The tag lookup stops repeated show calls from stacking a second shimmer dialog over
            // the first.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val dialog = AppRefreshShimmerDialogFragment()
                dialog.show(fragmentManager, TAG)
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // This does nothing when no dialog with the tag is present, and it still dismisses
            // after the host's state has been saved.
            val dialog = fragmentManager.findFragmentByTag(TAG) as? DialogFragment
            dialog?.dismissAllowingStateLoss()
        }
    }
}
