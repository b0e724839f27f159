/*
 * Returns the fragment it was built with, as a producer function.
 */
package com.qualetro.mychat.ui.newpost.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
