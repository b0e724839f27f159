/*
 * Holds an inflater function that passes the inflater, optional parent and attach flag straight to
 * UnlockContentLayoutBinding.inflate.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding

val unlockContentBindingInflater = { inflater: LayoutInflater,
                                     parent: ViewGroup?,
                                     attachToParent: Boolean ->
    UnlockContentLayoutBinding.inflate(inflater, parent, attachToParent)
}
