package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GRRepostAdapterV3(
    private val localizationManager: LocalizationManager,
    private val adapterScope: CoroutineScope,
) : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>(
    GRProductRepostUiModel::class.java
) {

    // Cached speciality list
    private var cachedSpecialityList: List<SpecialityDataModel> = emptyList()
    /**
     * Until this is true, each speciality setup starts an async load on adapterScope and returns
     * early. It does not submit items from the empty cachedSpecialityList.
     */
    private var isSpecialityListInitialized: Boolean = false

    inner class RepostViewHolder(private val binding: ItemGrRepostBinding) : RecyclerView.ViewHolder(binding.root) {
        private var pollUiStateJob: Job? = null
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null
        private var socialBarUiStateJob: Job? = null

        private fun setupPollFromGR(
            pollList: List<GrFeedPollUiModel>?,
            mediaList: List<GRMediaBaseUiModel>?,
        ) {
            if (!pollList.isNullOrEmpty()) {
                // Initialize ViewStub binding if needed
                if (pollViewStubBinding == null) {
                    // A ViewStub can be inflated only once, so the inflated binding is kept on the
                    // holder and reused on every later bind. Inflation happens only when a
                    // non-empty poll list first arrives.
                    val viewStub = binding.rvRepostFeedPoll.inflate()
                    pollViewStubBinding = RecyclerViewViewstubBinding.bind(viewStub)

                    val recyclerView = pollViewStubBinding?.recyclerView
                    recyclerView?.let { rv ->
                        if (rv.layoutManager == null) {
                            rv.layoutManager = LinearLayoutManager(rv.context)
                        }
                        if (rv.adapter == null) {
                            rv.adapter = pollCompositeAdapter
                        }
                    }
                }

                // Limit polls to 2 for feed
                val limitedOptions = pollList.mapNotNull { it }.filterIsInstance<DelegateAdapterItem>().take(2)
                // Null entries and items that are not DelegateAdapterItem are dropped before the
                // cap of 2. If nothing is left, the poll is hidden and its collector stopped
                // before any margin work.
                if (limitedOptions.isEmpty()) {
                    pollCompositeAdapter.submitList(emptyList())
                    pollViewStubBinding?.root?.visibility = View.GONE
                    cancelPollUiStateCollector()
                    return
                }
                pollCompositeAdapter.submitList(limitedOptions)

                // Setup poll adapter state collector
                pollUiStateJob?.cancel()
                pollAdapter.uiStates.onEach { state ->
                }.launchIn(delegateScope).also { pollUiStateJob = it }


                val mediaSize =mediaList?.size?:0
                if (mediaSize > 0) {
                    //change margin top to 0 dp when media is present
                    pollViewStubBinding?.root?.let { root ->
                        val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
                        // With media present, the poll sits directly below it with no offset.
                        layoutParams.topMargin = 0.dp(binding.root.context)
                        root.layoutParams = layoutParams
                    }
                } else {
                    //change margin top to -16 dp when media is not present
                    pollViewStubBinding?.root?.let { root ->
                        val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
                        // A negative margin of -16dp pulls the poll up into the space left when
                        // there is no media. With media, the margin is 0. The cast needs the
                        // stub's parent to be a ConstraintLayout. Reassigning layoutParams applies
                        // the change.
                        layoutParams.topMargin = (-16).dp(binding.root.context)
                        root.layoutParams = layoutParams
                    }
                }

                pollViewStubBinding?.root?.visibility = View.VISIBLE
            } else {
                // If the stub was never inflated, the binding is null and there is nothing to
                // hide. An empty poll never triggers inflation.
                pollViewStubBinding?.root?.visibility = View.GONE
                cancelPollUiStateCollector()
            }
        }


        private fun setupSocialActions(model: GRProductRepostUiModel, position: Int) {
            val socialActionView = binding.socialActionView

            // The order is LIKE, COMMENT, REPOST, SHARE, and COMMENT appears only when commentFlag
            // is 1. The view receives the options in this order.
            val actions = mutableListOf<SocialActionOptions>()
            actions.add(SocialActionOptions.LIKE)
            if (model.commentFlag == 1) {
                actions.add(SocialActionOptions.COMMENT)
            }
            actions.add(SocialActionOptions.REPOST)
            actions.add(SocialActionOptions.SHARE)
            socialActionView.initTextViews(*actions.toTypedArray())

            val status = model.isLiked
            socialActionView.likedState = status
            socialActionView.repost = model.isWithoutThought

            // Setup state collector
            socialBarUiStateJob?.cancel()
            socialBarUiStateJob = socialActionView.uiStates.onEach { event ->

                when (event) {
                    is SocialActionView.SocialItemClicked -> {
                        when (event.socialAction) {
                            SocialActionOptions.LIKE -> {
                                trackGrEventUseCase.invoke(params = TrackGrEventUseCaseParams.getGrIsLikeButtonClicked(
                                    entityId = model.feedId,
                                    entityType = GrConstants.TYPE_FEED,
                                    entityName = FileConstants.GR_HOME_SCREEN,
                                ))

                                // This is an optimistic toggle: the model changes before
                                // addRepostLike runs. For example, unliked with 10 likes becomes
                                // liked with 11, and liked with 10 becomes unliked with 9.
                                val currentLikeStatus = !model.isLiked
                                val likeCount = if (currentLikeStatus) model.likeCount + 1 else model.likeCount - 1
                                
                                // Update model directly
                                model.isLiked = currentLikeStatus
                                model.likeCount = likeCount

                                model.addRepostLike().onEach {
                                }.launchInBackground().also { liveJob = it }


                            }

                            // Unlike LIKE, this never toggles. It always sets liked and adds one,
                            // even if the model was already liked.
                            SocialActionOptions.IS_LIKED -> {
                               model.isLiked = true
                                model.likeCount++
                            }

                            SocialActionOptions.COMMENT -> {
                                onClickComment(model)
                            }

                            SocialActionOptions.SHARE -> {
                                runOnMainThread {
                                    model.addRepostShare().onEach {
                                    }.launchInBackground().also { liveJob = it }
                                }
                            }

                            SocialActionOptions.REPOST -> {
                                onClickRepost(model)
                            }

                            SocialActionOptions.SAVE -> {
                                trackGrEventUseCase.invoke(params = TrackGrEventUseCaseParams.getBookMarkEvent(
                                    entityId = model.feedId,
                                    entityType = GrConstants.TYPE_FEED,
                                    entityName = FileConstants.GR_HOME_SCREEN,
                                ))
                                model.bookmark()
                                // The local flag is flipped after bookmark() is called, and the
                                // view shows the new value.
                                model.model.isBookmarked = model.model.isBookmarked.not()
                                socialActionView.bookmark = model.model.isBookmarked
                            }
                        }
                    }

                    else -> {}
                }
            }.launchIn(delegateScope)
        }

        /**
         * Setup speciality recycler view from list of speciality codes
         * Uses cached speciality list once it is initialized
         */
        private fun setupSpecialityRecyclerViewFromCodes(
            specialityCodes: List<String>
        ) {
            val safeBinding = binding
            val imageLoaderProvider = SpecialityImageLoaderProvider(isObfuscate)

            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)

            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            // Each bind installs a fresh adapter and horizontal layout manager on this holder's
            // list.
            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // Initialize cache if not ready
            if (!isSpecialityListInitialized) {
                // Rows bound before the cache is ready get their items from this launched call,
                // not from the code below. Returning here keeps an empty list from being submitted
                // first.
                adapterScope.launch {
                    initSpecialityListCacheForFeeds(speciality = specialityCodes, adapter = adapter, safeBinding = safeBinding)
                }
                return
            }

            // Convert speciality codes to FilterItemUiModel using cached data
            val filteredItems = getFilterItemsFromCodes(specialityCodes, cachedSpecialityList)

            adapter.submitList(filteredItems)
            // The strip is hidden when none of the codes match an entry in the cache.
            safeBinding.rvSpeciality.isVisible = filteredItems.isNotEmpty()
        }

        private fun setupSpecialityRecyclerViewFromGR(
            speciality: List<GRSpecialityDataModel>?,
            isForDetail: Boolean = false,
            feedId: String = ""
        ) {
            val safeBinding = binding

            val imageLoaderProvider = SpecialityImageLoaderProviderGR(isObfuscate)
            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)

            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            specialityPillAdapter.uiStates.onEach { event ->
                when (event) {
                    is SpecialityState.OnSpecialityClickedState -> {
                        // Navigate to speciality detail screen
                        if (!isForDetail) {
                            runOnMainThread {
                                SpecialityNavigationUtil.handleSpecialityNavigation(
                                    context = context,
                                    specialityItem = event.specialityItem,
                                    feedId = feedId,
                                )
                            }
                         }
                    }

                    else -> {}
                }
            }.launchIn(adapterScope)

            // Initialize cache if not ready
            if (!isSpecialityListInitialized) {
                adapterScope.launch {
                    initSpecialityList(speciality = speciality, adapter = adapter, safeBinding = safeBinding)
                }
                return
            }

            val filteredItems = speciality.getSpecialityData(specialityDataModel = cachedSpecialityList, isShowImage = false)
            adapter.submitList(filteredItems)
            safeBinding.rvSpeciality.isVisible = filteredItems.isNotEmpty()
        }

        /**
         * Setup speciality recycler view from list of SpecialityDataModel
         * Shows the first speciality and a "more" item when there are two or more
         */
        private fun setupSpecialityRecyclerViewFromSpecialityDataModel(
            specialityList: List<SpecialityDataModel>,
        ) {
            val safeBinding = binding

            val imageLoaderProvider = SpecialityImageLoaderProviderModel()

            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)
            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

                // A missing code becomes an empty id and code, and a missing name becomes an empty
                // title.
                var filterItems = specialityList.map { speciality ->
                    FilterItemUiModel(
                        id = speciality.code ?: "",
                        code = speciality.code ?: "",
                        title = TextUiModel(speciality.name ?: ""),
                        isSelected = false,
                        iconUrl = (speciality.specialityBaseurl + speciality.logoUrl).takeIf {  speciality.specialityBaseurl != null && speciality.logoUrl!=null },
                        isUnderlineVisible = true,
                    )
                }
                if(filterItems.size>=2){
                    // Two or more specialities collapse to the first pill plus a count pill. For
                    // example, 3 specialities show the first one and "2+ more". One speciality
                    // shows alone, and zero hides the strip.
                    filterItems = listOf(filterItems.first(),FilterItemUiModel(id = "more_specialities", title = TextUiModel("${filterItems.size-1}+ more"), iconUrl = null, isShowImage = true, isUnderlineVisible = true))
                }
                adapter.submitList(filterItems)
                safeBinding.rvSpeciality.isVisible = filterItems.isNotEmpty()
        }

        private fun setupTopCard(model: GRProductRepostUiModel, position: Int) {
            if (model.headerTitle.title.isNullOrEmpty()
                    .not()
            ) { //if title is present
                binding.grArticleCardTitle.setTextOrGoneIfEmpty(model.headerTitle.title)
                binding.llFeedHeader.makeVisible()
            } else { // hide header when the profile row shows the user name
                // With no header title, the whole header is hidden only when the profile row
                // already shows a non-blank user name. Otherwise, the header stays and only the
                // title is hidden.
                if (model.isProfileUiShown && !model.userName.isNullOrBlank()) {
                    binding.llFeedHeader.makeGone()
                } else {
                    binding.grArticleCardTitle.makeGone()
                    binding.llFeedHeader.makeVisible()
                }
            }
            binding.grArticleTopCardSeparator.isVisible = model.removeTopCardSeperator.not()
            // The text falls back to the feed title when the content is blank. It is used only to
            // decide visibility below, while the read-more text always comes from content.
            var text =
                model.content.title.takeIf { !it.isNullOrBlank() }
            if (text==null) {
                text = model.feedTitle.title.takeIf { it.isBlank().not() }
            }

            binding.tvRepostContent.applyReadMore(
                fullText =  model.content.title.trim(),
                maxLines = 4,
                readMoreText = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                readLessText = localizationManager.getLocaleString(WebinarLocalEnums.READ_LESS),
                leadingDotText = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_LEADING_DOTS),
                textAppearanceStyle = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraphBold,
                readMoreCollapsedColor = com.qualetro.atomdesign.theme.R.color.color_grey_700,
                linkColor = com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue,
                onCollapsedListener = {},
                onExpandedListener = {},
                toggleListener = { isExpanded ->
                    if (isExpanded) {
                        // The item is marked read only when the text is expanded, not when it is
                        // collapsed.
                        model.markRead()
                    }
                }
            )
            // This is shown when either the content or the feed title has non-blank text.
            binding.tvRepostContent.isVisible = !text.isNullOrEmpty()
            binding.grArticleMore.setOnClickListener {
                delegateScope.launch {
                    model.withContext {
                        // The current user's own repost is deleted from this menu. Anyone else's
                        // repost is reported instead.
                        if (model.entities.reposted.userId == it.user_id) {
                            delegateScope.launch {
                                val result = model.deleteRepost().launchInBackground()
                                when (result) {
                                    is Result.Success -> {
                                        whenSuccess(success = result, returnValue = Unit)
                                    }

                                    else -> {

                                    }

                                }
                            }.also { liveJob = it }

                        } else {
                            onClickReport(model)
                        }
                    }

                }
            }
            // Both cards send the same analytics first. They differ only in the mainCard flag
            // passed on.
            binding.clRepostMain.setOnClickListener {
                sendClickAnalytics(model)
                onFeedItemClicked(mainCard = true, model = model, trigger = false)
            }
            binding.clMiddleCard.setOnClickListener {
                sendClickAnalytics(model)
                onFeedItemClicked(mainCard = false, model = model, trigger = false)
            }
            // The profile row is set up last, after the header and content.
            setupUserProfile(model, position)
        }
    }
}
