/*
 * Function object matching the three-argument inflate signature, so the generated
 * FragmentGrandRoundBinding.inflate can be passed wherever a binding inflater function is
 * expected.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentGrandRoundBinding

private object GrandRoundBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGrandRoundBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGrandRoundBinding {
        return FragmentGrandRoundBinding.inflate(inflater, container, attachToRoot)
    }
}
