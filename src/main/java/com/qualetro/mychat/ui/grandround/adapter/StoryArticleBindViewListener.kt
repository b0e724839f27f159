/*
 * Implements OnClinicalResourcesListAdpListner with empty bodies, so like, bookmark, share and
 * remove calls for a story article do nothing.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.listener.OnClinicalResourcesListAdpListner

class StoryArticleBindViewListener : OnClinicalResourcesListAdpListner {

    override fun updateLikeButton(textMode: Int) {
    }

    override fun updateBookmarkButton(textMode: Int, res: Boolean) {
    }

    override fun updateShareButton(textMode: Int) {
    }

    override fun removeItem(position: Int) {
    }

}
