/*
 * Wraps the generated binding's static inflate call in a function value, so code that expects a
 * three-argument inflater lambda can build the channel detail binding.
 */
package com.qualetro.feature.composite.channel.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.ChannelDetailFragmentBinding

internal object ChannelDetailFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChannelDetailFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = ChannelDetailFragmentBinding.inflate(inflater, container, attachToRoot)
}
