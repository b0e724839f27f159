/*
 * Reusable function object that inflates CommunityDetailFragmentV2Binding, passing the inflater,
 * parent and attach flag straight through in that order.
 */
package com.qualetro.mychat.ui.community.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.mychat.databinding.CommunityDetailFragmentV2Binding

internal object CommunityDetailFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityDetailFragmentV2Binding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CommunityDetailFragmentV2Binding =
        CommunityDetailFragmentV2Binding.inflate(p1, p2, p3)
}
