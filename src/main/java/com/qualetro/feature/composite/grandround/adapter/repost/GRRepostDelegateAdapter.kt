/*
 * Binds a repost feed row: each ViewHolder fills a header, an activity text line and one inner
 * RecyclerView that several child delegate adapters attach to, each fed one part of the
 * GRProductRepostUiModel. setData stores the model and then drives the inner adapters, the layout
 * adjustment and the comment list, while onViewRecycled detaches every child adapter and clears
 * per-feed state. getViewStateFlow merges UI events from the child adapters, header, like footer
 * and text line into one flow, using wrappers that receive the bound model.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class GRRepostDelegateAdapter :
    DelegateBaseAdapter<GRProductRepostUiModel, GRFeedAdapterViewState, GRRepostDelegateAdapter.ViewHolder>(
        GRProductRepostUiModel::class
    ) {

    /**
     * Each holder owns its own eight child adapters, so one row's inner content never shares
     * adapter state with another row.
     */
    inner class ViewHolder(view: View) :
        DelegateViewHolderItem<GRProductRepostUiModel>(view) {
        internal val header: LayoutableFeedUserHeaderComponent = view.findViewById(R.id.header)
        /**
         * The single inner list that every child adapter attaches to under the same tag; what it
         * shows depends on which adapters are attached and on the data each one holds.
         */
        private val recyclerViewRepostParent: CustomRecyclerView =
            view.findViewById(R.id.recyclerViewRepostParent)
        internal val likeLayout: LayoutableFeedLikeLayoutComponent = view.findViewById(R.id.likeLayout)
        private val consraintLayoutFooter: ConstraintLayout =
            view.findViewById(R.id.consraintLayoutFooter)

        internal val line1TextView: LayoutableCustomTextView = view.findViewById(R.id.line1TextView)

        val pinnedImageView: LayoutableCustomImageView = view.findViewById(R.id.pinnedImageView)

        /**
         * Assigned only by setData with non-null data; onViewRecycled and getViewStateFlow both
         * read it, so they must run after a bind or the lateinit access throws.
         */
        lateinit var model: GRProductRepostUiModel


        val repostFeedAdapter = GRRepostFeedDelegateAdapter()
        internal val repostWebinarAdapter = GrRepostWebinarDelegateAdapter()
        internal val webinarListItemAdapter = WebinarListItemDelegateAdapter()
        internal val repostArticleAdapter = GRRepostArticleDelegateAdapter()
        internal val repostCmeAdapter = GrRepostCmeDelegateAdapter()
        internal val repostDocTalkAdapter = GrRepostDocTalkDelegateAdapter()
        internal val commentAdapter = GRFeedCommentDelegateAdapter()
        internal val feedDeleteAdapter = GrRepostFeedDeleteDelegateAdapter()

        /**
         * Built on first access and then reused for the lifetime of this holder.
         */
        val grCommentsAdapter by lazy { CommentsCompositeAdapterProvider(this).invoke() }
        val grInnerRepostCompositeAdapter by lazy { InnerRepostCompositeAdapterProvider(this).invoke() }

        /**
         * Resolved once when the holder is built; onViewRecycled clears its cache for the bound
         * feedId.
         */
        private val refreshCommentUseCase: RefreshCommentUseCase =
            ChromeWrapper.inject(RefreshCommentUseCase::class.java)


        val constraintLayoutContainer: ConstraintLayout =
            view.findViewById(R.id.constraintLayoutContainer)

        /**
         * Detaches all eight child adapters, including the webinar and list-item adapters that
         * setInnerReposts attaches only for matching models, then resets the model's comment list.
         */
        override fun onViewRecycled() {
            repostFeedAdapter.detachAdapter(recyclerViewRepostParent)
            repostCmeAdapter.detachAdapter(recyclerViewRepostParent)
            repostWebinarAdapter.detachAdapter(recyclerViewRepostParent)
            webinarListItemAdapter.detachAdapter(recyclerViewRepostParent)
            repostArticleAdapter.detachAdapter(recyclerViewRepostParent)
            // The cache is keyed by the feedId of the last bound model.
            refreshCommentUseCase.clearCache(model.feedId)
            commentAdapter.detachAdapter(recyclerViewRepostParent)
            repostDocTalkAdapter.detachAdapter(recyclerViewRepostParent)
            feedDeleteAdapter.detachAdapter(recyclerViewRepostParent)
            model.setCommentList(null,-1,-1)
        }


        /**
         * A null item is ignored and the previous model and views stay in place. The model is
         * assigned first because every helper below reads the field, adjustView runs after the
         * inner adapters get their data, and comments are attached last.
         */
        override fun setData(data: GRProductRepostUiModel?) {
            if (data != null) {
                model = data
                header.setData(data.headerData)
                setInnerReposts()
                setRepostedProduct()

                adjustView()
                setChildComments()
            }
        }

        /**
         * For example, a model whose only non-null field among these five is commentList still
         * gives hasChildComments = true, and only all five being null gives false. The container
         * and both header calls receive the same flag.
         */
        private fun adjustView() {
            val hasChildComments =
                model.repostDeleted != null || model.commentList != null || model.repostProductFeed != null || model.repostP != null || model.repostDoctalk != null
            constraintLayoutContainer.changeOtherConstraint(hasChildComments)

            header.changeTimeStampConstraint(hasChildComments)
            header.adjustViewForChild(hasChildComments)
        }

        private fun setChildComments() {
            commentAdapter.setData(model.commentList)
            commentAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")
        }

        /**
         * The feed, CME, DocTalk and deleted adapters are attached for every model. Only one of
         * the webinar, webinar list item or article adapters is attached, chosen in that order, so
         * a model that passes both webinar checks uses the webinar adapter.
         */
        private fun setInnerReposts() {

            repostFeedAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")
            repostCmeAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")
            repostDocTalkAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")
            feedDeleteAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")

            if(model.isWebinarModel()) {
                repostWebinarAdapter.attachAdapter(recyclerViewRepostParent,"recyclerViewRepostParent")
                repostWebinarAdapter.setData(model.repostWebinar)
            } else if(model.isWebinarListItem()) {
                webinarListItemAdapter.attachAdapter(recyclerViewRepostParent, "recyclerViewRepostParent")
                webinarListItemAdapter.setData(model.toUiModelItem())
            } else {
                repostArticleAdapter.attachAdapter(recyclerViewRepostParent,"recyclerViewRepostParent")
                repostArticleAdapter.setData(model.repostArticle)
            }
            // These four always receive data, which may be null when the model lacks that part.
            repostFeedAdapter.setData(model.repostProductFeed)
            repostCmeAdapter.setData(model.repostP)
            repostDocTalkAdapter.setData(model.repostDoctalk)
            feedDeleteAdapter.setData(model.repostDeleted)

        }

        private fun setRepostedProduct() {
            line1TextView.setPlainText("user reposted a $ feed")
        }
    }

    /**
     * The parent is passed without attaching, so the root's XML layout_ attributes are applied
     * when it is inflated.
     */
    override fun createItemViewHolder(parent: ViewGroup): ViewHolder {
        val binding = GrRepostLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun bindViewHolder(
        item: GRProductRepostUiModel,
        holder: ViewHolder
    ) {
        holder.setData(item)
    }

    /**
     * The wrappers are built from holder.model at call time, so this must be called after setData,
     * and a later rebind to another model does not update them.
     */
    override fun getViewStateFlow(
        holder: ViewHolder
    ): Flow<ViewState> {
        val holderList = arrayOf(
            holder.repostArticleAdapter.uiEvents,
            holder.repostFeedAdapter.uiEvents,
            holder.repostCmeAdapter.uiEvents,
            holder.repostDocTalkAdapter.uiEvents,

            )
        // Slot 0 follows the same branch order as setInnerReposts. For a webinar model the sources
        // are [webinar, feed, CME, DocTalk].
        if (holder.model.isWebinarModel()) {
            holderList.set(0, holder.repostWebinarAdapter.uiEvents)
        } else if (holder.model.isWebinarListItem()) {
            holderList.set(0, holder.webinarListItemAdapter.uiEvents)
        } else {
            holderList.set(0,holder.repostArticleAdapter.uiEvents)
        }

        val innerRepostViewStateFlow = MappedInnerRepostStateFlow(holderList, holder.model)
        val commentViewSateFlow = holder.commentAdapter.uiEvents
        val headerViewStateFlow = MappedHeaderStateFlow(holder.header.uiEvents, holder.model)
        val footerViewStateFlow = MappedLikeFooterStateFlow(holder.likeLayout.uiEvents, holder.model)
        val feedActivityViewSateFlow = MappedFeedActivityViewSateFlow(
            holder.line1TextView.uiEvents, holder.model
        )

        // Nothing is collected until a caller collects. Then merge collects all five sources
        // concurrently and re-emits each value downstream as it arrives.
        return flow {
            merge(
                innerRepostViewStateFlow,
                commentViewSateFlow,
                headerViewStateFlow,
                footerViewStateFlow,
                feedActivityViewSateFlow,
            ).collect { value ->
                this.emit(value)
            }
        }
    }
}
