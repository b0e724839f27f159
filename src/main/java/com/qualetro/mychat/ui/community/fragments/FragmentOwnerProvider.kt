/*
 * Supplies a fixed fragment on every call, for code that expects an owner producer.
 */
package com.qualetro.mychat.ui.community.fragments

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
