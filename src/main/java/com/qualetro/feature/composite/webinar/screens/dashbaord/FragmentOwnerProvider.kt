/*
 * Hands back the same fragment it was built with on every call.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
