/*
 * Function object returning the same captured fragment on every call.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment

internal class FragmentViewModelProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
