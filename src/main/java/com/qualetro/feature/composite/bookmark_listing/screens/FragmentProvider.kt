/*
 * Wraps one fixed Fragment as a function that returns it each call.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
