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

/**
 * When attachToRoot is true the overlay is added to parent straight away. Its JVM name differs from the
 * plain function's above, which has the same parameter types.
 */
@JvmName("inflateUnlockContentOverlayOn")
internal fun LayoutInflater.inflateUnlockContentOverlay(
    parent: ViewGroup?,
    attachToRoot: Boolean,
): UnlockContentOverlayBinding =
    UnlockContentOverlayBinding.inflate(this, parent, attachToRoot)
