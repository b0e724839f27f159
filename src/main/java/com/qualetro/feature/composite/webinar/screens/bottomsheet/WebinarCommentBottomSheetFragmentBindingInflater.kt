/*
 * A function object that inflates the bottom-sheet view binding through the generated
 * inflate(inflater, parent, attachToParent), so it can be passed wherever a three-argument binding
 * factory is expected.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarCommentBottomSheetBinding

internal object WebinarCommentBottomSheetFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebinarCommentBottomSheetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebinarCommentBottomSheetBinding = FragmentWebinarCommentBottomSheetBinding.inflate(inflater, parent, attachToParent)
}
