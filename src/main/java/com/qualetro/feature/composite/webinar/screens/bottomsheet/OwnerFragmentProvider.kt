/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
