package com.qualetro.feature.composite.feed

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment given at construction on every call.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
