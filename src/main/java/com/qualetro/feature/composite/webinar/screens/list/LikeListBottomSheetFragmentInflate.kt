package com.qualetro.feature.composite.webinar.screens.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.LikeListFragmentBinding
import com.qualetro.feature.composite.webinar.adapters.states.LikeListBottomSheetAdapterViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the users who liked an item, with connection actions for each user.
 */
@AndroidEntryPoint
class LikeListBottomSheetFragment : BaseBottomSheetV2<LikeListBottomSheetAdapterViewState, LikeListFragmentBinding>(
    { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        LikeListFragmentBinding.inflate(inflater, parent, attachToParent)
    }
)
{
}
