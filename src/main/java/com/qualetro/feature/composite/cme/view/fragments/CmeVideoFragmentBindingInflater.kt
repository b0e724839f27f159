/*
 * Wraps FragmentCmeVideoBinding.inflate as a singleton function object that takes an inflater, an
 * optional parent and an attach flag, so it can be passed wherever that function type is expected.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentCmeVideoBinding

object CmeVideoFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCmeVideoBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentCmeVideoBinding {
        return FragmentCmeVideoBinding.inflate(inflater, container, attachToParent)
    }
}
