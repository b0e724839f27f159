/*
 * Returns the fragment it was built with, the same instance on each call.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.fragment.app.Fragment

class DxCardDetailFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
