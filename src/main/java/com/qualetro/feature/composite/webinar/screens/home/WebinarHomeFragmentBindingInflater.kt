/*
 * Wraps the home fragment's binding inflate call as a reusable function object. It forwards the
 * inflater, the optional parent and the attach flag unchanged to the generated binding class.
 */
package com.qualetro.feature.composite.webinar.screens.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarHomeBinding

internal object WebinarHomeFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebinarHomeBinding
{
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWebinarHomeBinding = FragmentWebinarHomeBinding.inflate(inflater, parent, attachToParent)
}
