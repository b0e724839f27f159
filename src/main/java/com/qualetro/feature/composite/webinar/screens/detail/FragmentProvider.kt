/*
 * Wraps a fixed fragment as a no-argument function that returns the same instance on every call.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
