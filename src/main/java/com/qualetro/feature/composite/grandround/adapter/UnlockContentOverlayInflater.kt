package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

/**
 * attachToParent only takes effect when parent is non-null, as with LayoutInflater.
 */
fun inflateUnlockContentOverlay(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) = UnlockContentOverlayBinding.inflate(layoutInflater, parent, attachToParent)
