/*
 * Adapts the generated binding's inflate call into a function object, so code that expects an
 * (inflater, parent, attach) function can be handed this singleton.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.mychat.databinding.FragmentDqImageEditBottomSheetBinding

internal object DQImageEditBottomSheetFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDqImageEditBottomSheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDqImageEditBottomSheetBinding {
        // When attachToParent is true and parent is non-null, the inflated root is added to
        // parent.
        return FragmentDqImageEditBottomSheetBinding.inflate(inflater, parent, attachToParent)
    }
}
