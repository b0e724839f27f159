package com.qualetro.feature.composite.grandround.states.adapter

/**
 * Each listed event carries the adapter position of its item. The when has no else branch, so
 * adding a new subtype without a branch here breaks the build.
 */
val DxFeedAdapterViewState.grListItemPosition: Int
    get() = when (this) {
        is DxFeedAdapterViewState.OnSocialActionClicked -> this.position
        is DxFeedAdapterViewState.OnTitleClicked -> this.position
        is DxFeedAdapterViewState.OnDescriptionClicked -> this.position
        is DxFeedAdapterViewState.OnTagClicked -> this.position
        is DxFeedAdapterViewState.OnSponsorChannelViewClicked -> this.position
        is DxFeedAdapterViewState.OnCardClicked -> this.position
        is DxFeedAdapterViewState.OnLikeCountClicked -> this.position
        is DxFeedAdapterViewState.OnCommentCountClicked -> this.position
        is DxFeedAdapterViewState.OnMoreOptionClicked -> this.position
        is DxFeedAdapterViewState.OnSourceLinksClicked -> this.position
        is DxFeedAdapterViewState.OnSingleCommentViewState -> this.position
    }
