/*
 * Renders an editor's-choice card in a delegated RecyclerView list and relays events from a
 * horizontal product carousel nested inside it. bindViewHolder chooses between a full bind and a
 * partial bind that touches only the bookmark views. The full bind fills the header, description,
 * hashtags, images, author row, button visibility and click listeners, then submits the product
 * list to a per-holder CompositeAdapter built from four child delegate adapters. Each holder
 * subscribes to its children's flows and re-emits their events into this adapter's shared flows.
 * Attach and detach emit start and end analytics using the model stored by the last full bind.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrEditorChoiceLayoutBinding
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.core.extensions.addExpandableWithPrefix
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.convertToHtml
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The four Providers are not called here but inside each ViewHolder's constructor, so child
 * adapters are obtained per holder. Events from every holder's children end up in the public flows
 * below, which are the streams consumers should collect.
 */
class GREditorChoiceDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val grEditorChoiceArticleDelegateAdapter: Provider<GREditorChoiceArticleDelegateAdapter>,
    private val grEditorChoiceCaseDelegateAdapter: Provider<GREditorChoiceCaseDelegateAdapter>,
    private val grEditorChoiceSingleArticleDelegateAdapter: Provider<GREditorChoiceSingleArticleDelegateAdapter>,
    private val grEditorChoiceSingleCaseDelegateAdapter: Provider<GREditorChoiceSingleCaseDelegateAdapter>,
) : DelegateAdapter<GREditorChoiceUiModel, GREditorChoiceDelegateAdapter.ViewHolder>(GREditorChoiceUiModel::class.java) {

    /**
     * These shared flows use default arguments, so they have no replay and no buffer: emit
     * suspends until every current subscriber takes the value, and a value emitted while nobody
     * collects is dropped. The mutable flows are internal so the inner ViewHolder can emit into
     * them, while outside callers get read-only views.
     */
    internal val _uiStates = MutableSharedFlow<GREditorChoiceAdapterViewState>()
    val uiStates: SharedFlow<GREditorChoiceAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Receives events from both the case and the single-case child adapters, merged into one
     * stream.
     */
    internal val _ecCaseUiStates = MutableSharedFlow<GREditorChoiceCaseAdapterViewState>()
    var ecCaseUiStates: SharedFlow<GREditorChoiceCaseAdapterViewState> = _ecCaseUiStates.asSharedFlow()

    /**
     * Receives events from both the article and the single-article child adapters, merged into one
     * stream.
     */
    internal val _ecArticleUiStates = MutableSharedFlow<GREditorChoiceArticleAdapterViewState>()
    var ecArticleUiStates: SharedFlow<GREditorChoiceArticleAdapterViewState> = _ecArticleUiStates.asSharedFlow()

    /**
     * Carries this card's own start and end analytics plus every analytics event forwarded from
     * the child adapters of every bound holder.
     */
    internal val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ViewHolder(GrEditorChoiceLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
    }

    override fun bindViewHolder(
        model: GREditorChoiceUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is inspected. An empty list gives null and a full bind, and a
        // list whose first element is something other than BookmarkStateChanged also gets a full
        // bind, even if a bookmark payload comes later.
        val payload = payloads.firstOrNull()
        if (payload is GREditorChoiceUiModel.ChangePayload.BookmarkStateChanged) {
            viewHolder.bindBookmark(model, position)
        } else {
            viewHolder.bind(model, position)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // uiModel stays null until the holder has gone through a full bind; in that case the event
        // carries 0 for productType and productTypeId and null for the other model fields.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.id ?: 0 ,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    entityType = "EDITOR_CHOICE",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Detach reads the same uiModel as attach, so the start and end events for one display
        // carry matching identifiers unless a full bind replaced the model in between.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.id ?: 0,
                    entityCode = viewHolder.uiModel?.entityCode,
                    entityType = "EDITOR_CHOICE",
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                )
            )
        }
    }

    inner class ViewHolder(
        val binding: GrEditorChoiceLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each Provider.get() runs once, when the holder is constructed. These instances feed the
         * inner CompositeAdapter and are the sources that collectAdapterViewStates subscribes to.
         */
        internal val ecArticleDelegateAdapter: GREditorChoiceArticleDelegateAdapter = grEditorChoiceArticleDelegateAdapter.get()
        internal val ecCaseDelegateAdapter: GREditorChoiceCaseDelegateAdapter = grEditorChoiceCaseDelegateAdapter.get()
        internal val ecSingleArticleDelegateAdapter: GREditorChoiceSingleArticleDelegateAdapter = grEditorChoiceSingleArticleDelegateAdapter.get()
        internal val ecSingleCaseDelegateAdapter: GREditorChoiceSingleCaseDelegateAdapter = grEditorChoiceSingleCaseDelegateAdapter.get()

        /**
         * Set only at the end of bind. bindBookmark leaves it untouched, so analytics keep the
         * model from the last full bind.
         */
        var uiModel: GREditorChoiceUiModel? = null
            private set

        /**
         * Adapter for the inner horizontal RecyclerView, created lazily per ViewHolder.
         */
        private val grEditorChoiceAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(ecCaseDelegateAdapter)
                .add(ecArticleDelegateAdapter)
                .add(ecSingleCaseDelegateAdapter)
                .add(ecSingleArticleDelegateAdapter)
                .build()
        }

        /**
         * One Job per child stream. collectAdapterViewStates cancels each Job before relaunching
         * it, so rebinding the same holder replaces its collector instead of adding another one
         * that would forward each child event more than once.
         */
        private var caseViewStateJob: Job? = null
        private var articleViewStateJob: Job? = null
        private var singleCaseViewStateJob: Job? = null
        private var singleArticleViewStateJob: Job? = null

        private var caseHomeFeedAnalyticsJob: Job? = null
        private var articleHomeFeedAnalyticsJob: Job? = null
        private var singleCaseHomeFeedAnalyticsJob: Job? = null
        private var singleArticleHomeFeedAnalyticsJob: Job? = null

        /**
         * isViewMore defaults to false; only the suffix callback of the expandable description
         * passes true.
         */
        internal fun onDetailClicked(model: GREditorChoiceUiModel, isViewMore: Boolean = false) {
            delegateScope.launch {
                emitDetailClicked(model, isViewMore)
            }
        }

        private fun onProfileClicked(model: GREditorChoiceUiModel) {
            delegateScope.launch {
                emitProfileClicked(model)
            }
        }

        private fun bookMarkClick(productType: Int, id: Int, bookmarked: Boolean, position: Int) {
            delegateScope.launch {
                // Forwards to the outer adapter's bookMarkClick with the arguments in a different
                // order and this holder added as an argument.
                this@GREditorChoiceDelegateAdapter.bookMarkClick(bookmarked, this@ViewHolder, id, productType)
            }
        }

        fun bind(model: GREditorChoiceUiModel, position: Int) = with(binding) {
            with(this@GREditorChoiceDelegateAdapter) {
                tvEditorChoiceHeader.text = model.ecHeaderHighLightText.title
                tvEditorChoiceTitle.text = model.title.title
                tvEditorChoiceDescription.text = model.description.title
                // The description is limited to four lines, with the model's view-more text as the
                // suffix and the description as the prefix. Tapping the suffix opens the detail
                // with isViewMore true, and tapping the prefix opens it with false.
                tvEditorChoiceDescription.addExpandableWithPrefix(
                    lines = 4,
                    suffixText = model.contentViewMoreText.title,
                    prefixText = model.description.title,
                    suffixCallback = {
                        onDetailClicked(model, true)
                    },
                    prefixCallback = {
                        onDetailClicked(model)
                    }
                )
                tvFeedTags.apply {
                    // Tags are converted to HTML before the emptiness check, so a source that
                    // converts to nothing hides the view just as an empty string does.
                    if (model.userHashTags.title.convertToHtml(true).isEmpty()) {
                        makeGone()
                    } else {
                        toggleVisibility(true)
                        text = model.userHashTags.title.convertToHtml(true)
                        // The link joins three parts with "&&": the tag link, the screen name (or
                        // an empty string when analyticsUIInfo or its name is null), and the
                        // editor-choice product type id. With tag link "t" and no screen name, the
                        // result is "t&&&&" followed by the id.
                        addHashTagLink(
                            link = model.userTagLink.title +"&&"+analyticsUIInfo?.analyticsScreenName.orEmpty()+"&&"+ GRProductType.EDITOR_CHOICE.id)
                    }
                }
                // A null viewAllText or bookmarkBtnText sets the button text to null rather than
                // keeping the old text.
                btnEditorChoiceViewAll.text = model.viewAllText?.title
                btnEditorChoiceBookmarkSingleItem.text = model.bookmarkBtnText?.title

                // When the gradient is null, the view keeps whatever background it already had,
                // including one set during an earlier bind of this recycled holder.
                model.backgroundGradientDrawable?.let {

                    viewEditorChoiceGradient.background = it
                }
                // The same drawable resource goes to both bookmark buttons, and nothing changes
                // when the icon or its res is null.
                model.bookmarkBtnIcon?.res?.let {
                    binding.btnEditorChoiceBookmarkSingleItem.updateTextDrawableWithDrawableRes(it)
                    binding.btnEditorChoiceBookmark.updateTextDrawableWithDrawableRes(it)
                }

                // The child collectors are started after the inner list has been submitted, and
                // uiModel is assigned last of all.
                setRecyclerView(model)
                setImageView(model)
                setUserProfileLayout(model)
                setVisibility(model)
                setClickListeners(model, position)

                collectAdapterViewStates()
                uiModel = model

            }
        }


        private fun collectAdapterViewStates() {

            caseViewStateJob?.cancel()
            // Each collector runs in delegateScope until it is cancelled here on the next bind or
            // until that scope itself ends.
            caseViewStateJob = delegateScope.launch {
                ecCaseDelegateAdapter.uiStates.collect { _ecCaseUiStates.emit(it) }
            }

            caseHomeFeedAnalyticsJob?.cancel()
            // Analytics from every child adapter are funnelled into the outer lifecycle stream,
            // alongside this card's own attach and detach events.
            caseHomeFeedAnalyticsJob = ecCaseDelegateAdapter.homeFeedLifecycleAnalyticsUiStates.onEach {
                _homeFeedLifecycleAnalyticsUiStates.emit(it)
            }.launchIn(delegateScope)

            singleCaseViewStateJob?.cancel()
            singleCaseViewStateJob = delegateScope.launch {
                ecSingleCaseDelegateAdapter.uiStates.collect { _ecCaseUiStates.emit(it) }
            }
            singleCaseHomeFeedAnalyticsJob?.cancel()
            singleCaseHomeFeedAnalyticsJob = ecSingleCaseDelegateAdapter.homeFeedLifecycleAnalyticsUiStates.onEach {
                _homeFeedLifecycleAnalyticsUiStates.emit(it)
            }.launchIn(delegateScope)

            // Article and single-article events both feed _ecArticleUiStates, just as both case
            // adapters feed _ecCaseUiStates above.
            articleViewStateJob?.cancel()
            articleViewStateJob = delegateScope.launch {
                ecArticleDelegateAdapter.uiStates.collect { _ecArticleUiStates.emit(it) }
            }
            articleHomeFeedAnalyticsJob?.cancel()
            articleHomeFeedAnalyticsJob = ecArticleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates.onEach {
                _homeFeedLifecycleAnalyticsUiStates.emit(it)
            }.launchIn(delegateScope)

            singleArticleViewStateJob?.cancel()
            singleArticleViewStateJob = delegateScope.launch {
                ecSingleArticleDelegateAdapter.uiStates.collect { _ecArticleUiStates.emit(it) }
            }

            singleArticleHomeFeedAnalyticsJob?.cancel()
            singleArticleHomeFeedAnalyticsJob = ecSingleArticleDelegateAdapter.homeFeedLifecycleAnalyticsUiStates.onEach {
                _homeFeedLifecycleAnalyticsUiStates.emit(it)
            }.launchIn(delegateScope)
        }

        /**
         * When ecProducts is empty, the RecyclerView may never have received an adapter, yet
         * submitList still runs and forces the lazy CompositeAdapter to be created.
         */
        private fun setRecyclerView(model: GREditorChoiceUiModel) {
            // An empty product list skips the layout manager and adapter setup.
            if (model.ecProducts.isNotEmpty()) {
                binding.rvEditorChoiceProducts.apply {
                    // These null checks mean setup happens once per holder, so rebinding keeps the
                    // existing layout manager and adapter instead of replacing them.
                    if (layoutManager == null) {
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                    if (adapter == null) {
                        adapter = grEditorChoiceAdapter
                    }
                }
            }
            // Always submit the latest list.
            grEditorChoiceAdapter.submitList(model.ecProducts)
        }

        private fun setImageView(model: GREditorChoiceUiModel) = with(binding) {
            with(this@GREditorChoiceDelegateAdapter) {
                // Each image loads with center crop only when its URL is non-null; a null URL
                // leaves the ImageView showing what it already had.
                val bannerUrl = model.ecHeaderIconRight.image
                bannerUrl?.let {
                    imageLoader.requestOptions { centerCrop() }.fetch(it).into(ivEditorChoiceBanner)
                }
                val iconUrl = model.ecHeaderIconLeft.image
                iconUrl?.let {
                    imageLoader.requestOptions { centerCrop() }.fetch(it).into(ivEditorChoiceIcon)
                }
            }
        }

        private fun setUserProfileLayout(model: GREditorChoiceUiModel) = with(binding.grEditorChoiceAuthorLayout){
            with(this@GREditorChoiceDelegateAdapter) {
                tvProfileName.text = model.userName.title
                // The designation and creation-date views are hidden when their text is empty,
                // while the profile name is always assigned.
                tvProfileDesc.setTextOrGoneIfEmpty(model.userDesignationAndDateCreation.title)
                tvProfileDescTime.setTextOrGoneIfEmpty(model.dateOfCreation.title)
                model.userProfileImage?.let { url ->
                    imageLoader.requestOptions { circularCrop() }.fetch(url)
                        .into(binding.grEditorChoiceAuthorLayout.pivProfileMain.profileImage)
                }

                // Both the name and the profile image open the profile of the same model captured
                // at bind time.
                tvProfileName.setOnClickListener { onProfileClicked(model) }
                pivProfileMain.setOnClickListener { onProfileClicked(model) }
            }
        }

        private fun setVisibility(model: GREditorChoiceUiModel) =with(binding) {
            // A null flag leaves the button's current visibility unchanged; only a non-null value
            // toggles it.
            model.isToShowViewAllBtn?.let {   btnEditorChoiceViewAll.toggleVisibility(it) }
            model.isToShowBookmarkBtn?.let { btnEditorChoiceBookmark.toggleVisibility(it)  }
            model.isSingleItem?.let {   btnEditorChoiceBookmarkSingleItem.toggleVisibility(it)  }
        }

        private fun setClickListeners(model: GREditorChoiceUiModel, position: Int) = with(binding) {
            with(this@GREditorChoiceDelegateAdapter) {
                // These listeners capture model.isBookmarked at bind time, so after the bookmark
                // state changes they must be replaced, which bindBookmark does on a partial bind.
                btnEditorChoiceBookmark.setOnClickListener {
                    bookMarkClick(model.productType, model.id, model.isBookmarked, position)
                }
                btnEditorChoiceBookmarkSingleItem.setOnClickListener {
                    bookMarkClick(model.productType, model.id, model.isBookmarked, position)
                }
                // View-all is emitted through the outer adapter on delegateScope, and a click on
                // the card root opens the detail with isViewMore false.
                btnEditorChoiceViewAll.setOnClickListener {
                    delegateScope.launch {
                        emitViewAllClicked(model)
                    }
                }
                root.setOnClickListener {
                    onDetailClicked(model)
                }
            }
        }

        /**
         * Partial bind for bookmark state changes - only updates bookmark button UI
         */
        fun bindBookmark(model: GREditorChoiceUiModel, position: Int) = with(binding) {
            // A partial bind leaves uiModel, the inner list and the flow collectors as they were.
            // It refreshes only the single-item button text, the icons and the two bookmark
            // listeners, so the next tap sends the new isBookmarked value.
            with(this@GREditorChoiceDelegateAdapter) {
                // Update only bookmark-related views
                btnEditorChoiceBookmarkSingleItem.text = model.bookmarkBtnText?.title
                model.bookmarkBtnIcon?.res?.let {
                    binding.btnEditorChoiceBookmarkSingleItem.updateTextDrawableWithDrawableRes(it)
                    binding.btnEditorChoiceBookmark.updateTextDrawableWithDrawableRes(it)
                }

                // Re-bind only bookmark click listeners
                btnEditorChoiceBookmark.setOnClickListener {
                    bookMarkClick(model.productType, model.id, model.isBookmarked, position)
                }
                btnEditorChoiceBookmarkSingleItem.setOnClickListener {
                    bookMarkClick(model.productType, model.id, model.isBookmarked, position)
                }
            }
        }
    }
}
