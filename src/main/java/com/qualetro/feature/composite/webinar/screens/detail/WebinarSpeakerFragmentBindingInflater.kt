/*
 * Inflates the speaker fragment's generated view binding, passing the inflater, the optional
 * container and the attach flag through unchanged.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerBinding

internal fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentWebinarSpeakerBinding =
        FragmentWebinarSpeakerBinding.inflate(inflater, container, attachToParent)
