/*
 * Returns the same fragment it was built with on every call, so it can stand in wherever a () ->
 * Fragment producer is needed.
 */
package com.qualetro.feature.composite.webinar.screens.list

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
