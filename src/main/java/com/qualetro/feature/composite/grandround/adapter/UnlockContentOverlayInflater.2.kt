package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

/**
 * When attachToRoot is true the overlay is added to parent straight away.
 */
internal fun LayoutInflater.inflateUnlockContentOverlay(
    parent: ViewGroup?,
    attachToRoot: Boolean,
): UnlockContentOverlayBinding =
    UnlockContentOverlayBinding.inflate(this, parent, attachToRoot)
