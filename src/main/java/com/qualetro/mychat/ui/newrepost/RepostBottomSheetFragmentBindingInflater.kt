/*
 * A stateless function object that inflates FragmentRepostBottomSheetBinding. It passes the layout
 * inflater, the optional parent and the attach-to-parent flag straight to the binding's generated
 * inflate method.
 */
package com.qualetro.mychat.ui.newrepost

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.mychat.databinding.FragmentRepostBottomSheetBinding

internal object RepostBottomSheetFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRepostBottomSheetBinding {
	override fun invoke(
		p1: LayoutInflater,
		p2: ViewGroup?,
		p3: Boolean,
	): FragmentRepostBottomSheetBinding = FragmentRepostBottomSheetBinding.inflate(p1, p2, p3)
}
