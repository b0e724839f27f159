/*
 * Function object that returns the Fragment it was built with on every call.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment

private class CmeVideoFragmentOwnerProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
