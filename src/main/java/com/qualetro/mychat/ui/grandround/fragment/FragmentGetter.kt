/*
 * Returns the fragment given at construction on every call.
 */
package com.qualetro.mychat.ui.grandround.fragment

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
