/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
