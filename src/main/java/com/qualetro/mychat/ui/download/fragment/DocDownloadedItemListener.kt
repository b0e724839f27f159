/*
 * Passes item events from the downloaded-documents list back to its fragment. Only removal does
 * anything, asking the fragment's view model to refresh its list from outside; every other
 * callback is left empty.
 */
package com.qualetro.mychat.ui.download.fragment

import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener

class DocDownloadedItemListener(val fragment: DcTabDocDownloadedFragment) : OnDoctalkItemListener {

    override fun onItemClicked() {

    }

    override fun onAutoPlayVideo() {

    }

    override fun onVideoPlayerClicked() {

    }

    override fun resetCard() {

    }

    override fun onRemoveItem() {
        fragment.viewModel?.updateListFromOutside()
    }

    override fun onLiked(status: Boolean?) {

    }

    override fun showSubscribeLayout(isShowSubscribeLayout: Boolean) {

    }

}
