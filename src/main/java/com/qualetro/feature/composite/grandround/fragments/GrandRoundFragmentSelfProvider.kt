/*
 * Wraps a Fragment as a no-argument function that always returns that same instance.
 */
package com.qualetro.feature.composite.grandround.fragments

import androidx.fragment.app.Fragment

class GrandRoundFragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
