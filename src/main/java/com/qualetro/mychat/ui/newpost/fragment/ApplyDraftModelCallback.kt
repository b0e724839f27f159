/*
 * Invoked with a draft model, it seeds the fragment's view model from that model, then applies the
 * draft's posting data to the fragment.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.mychat.ui.post.model.DCFeedBModel

private class ApplyDraftModelCallback(private val fragment: DQPostFragment) : (DCFeedBModel) -> Unit {
    override fun invoke(draftModel: DCFeedBModel) {
        // Values are read but not used
        DQPostFragment.TAG
        draftModel.localId
        fragment.viewModel.initData(draftModel, null)
        fragment.applyPostingDataFromFeedModel(draftModel)
    }
}
