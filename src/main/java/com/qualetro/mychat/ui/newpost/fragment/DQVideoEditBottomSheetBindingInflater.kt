/*
 * Function object that creates the video edit bottom sheet binding, usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.mychat.databinding.FragmentDqVideoEditBottomSheetBinding

private object DQVideoEditBottomSheetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDqVideoEditBottomSheetBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addToViewGroup: Boolean
    ): FragmentDqVideoEditBottomSheetBinding {
        // Forwards all three arguments unchanged to the generated inflate.
        return FragmentDqVideoEditBottomSheetBinding.inflate(layoutInflater, viewGroup, addToViewGroup)
    }
}
