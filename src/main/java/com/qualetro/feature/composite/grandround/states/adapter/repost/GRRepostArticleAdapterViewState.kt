/*
 * Defines the events a reposted-article list item can report as a ViewState. A `when` over this
 * sealed class must handle all five cases. Most cases carry the item's ArticleMetaData.
 */
package com.qualetro.feature.composite.grandround.states.adapter.repost

import android.view.View
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState

sealed class GRRepostArticleAdapterViewState:ViewState {
    /**
     * The anchor View is kept so a popup can be placed against it.
     */
    data class OnMoreOptionsClick(val id:Int, val position:Int, val anchorView:View):GRRepostArticleAdapterViewState()
    data class OnItemClicked(val metaData: ArticleMetaData, val parentId:String?=null) :GRRepostArticleAdapterViewState()
    data class OnBookmarkClicked(val metaData: ArticleMetaData) :GRRepostArticleAdapterViewState()
    data class OnChannelFollowClicked(val metaData: ArticleMetaData) :GRRepostArticleAdapterViewState()
    /**
     * A single shared object that is also a MaskState, so it carries no data and every click
     * yields the same instance.
     */
    object OnMaskButtonClicked:GRRepostArticleAdapterViewState(), MaskState
}
