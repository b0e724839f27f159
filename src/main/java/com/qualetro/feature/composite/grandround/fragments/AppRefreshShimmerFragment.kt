/*
 * Shows the same loading shimmer as an ordinary fragment over the host's android.R.id.content. The
 * fragment is added in a back-stack transaction named by its tag. The animation runs only while
 * the fragment is resumed. Because of the back-stack entry, dismiss or a back press removes the
 * overlay.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.qualetro.feature.composite.R

class AppRefreshShimmerFragment : Fragment() {

    private var shimmerLayout: ShimmerFrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_app_refresh_shimmer, container, false)
        shimmerLayout = view.findViewById(R.id.shimmerLayout)
        return view
    }

    override fun onResume() {
        super.onResume()
        shimmerLayout?.startShimmer()
    }

    override fun onPause() {
        shimmerLayout?.stopShimmer()
        super.onPause()
    }

    companion object {
        private const val TAG = "AppRefreshShimmerFragment"

        fun show(fragmentManager: FragmentManager) {
            // A fragment already registered under the tag blocks a second overlay.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val fragment = AppRefreshShimmerFragment()
                fragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, TAG)
                    .addToBackStack(TAG)
                    .commitAllowingStateLoss()
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // The inclusive flag pops the tagged entry and any entries above it. If no entry has
            // that name, nothing is popped.
            fragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
