/*
 * Renders one game card per list row, with a logo, a background image, three texts in a shared
 * color and a horizontal nested list of products shown through a composite of a single-item and a
 * multiple-item nested adapter. Each view holder merges the events of its own nested adapters,
 * adds this card's id, product count or adapter position, and re-emits them on this adapter's
 * uiStates. Nested analytics events get a scroll type derived from the product count before they
 * are forwarded. Attaching and detaching a card emits start and end analytics events built from
 * the model stored by the last bind.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrGameCardLayoutBinding
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.GrGameUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Nested adapters come through providers so that every view holder gets its own pair, and so its
 * own event flows; the image loader is fetched on every bind.
 */
class GrGameDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val grGameSingleItemDelegateAdapter: Provider<GrGameSingleItemDelegateAdapter>,
    private val grGameMultipleItemDelegateAdapter: Provider<GrGameMultipleItemDelegateAdapter>,
): DelegateAdapter<GrGameUiModel, GrGameDelegateAdapter.ViewHolder>(GrGameUiModel::class.java) {

    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector takes the event, and events emitted with no collector are lost.
     */
    private val _uiStates = MutableSharedFlow<GameAdapterViewState>()
    internal val uiStates: SharedFlow<GameAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Carries both the attach and detach events emitted here and the nested analytics events
     * forwarded from each bound holder.
     */
    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrGameCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Inflated with attachToParent false because the RecyclerView adds the item view itself.
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GrGameUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Payloads are ignored, so every bind, partial or not, redraws the whole card and restarts
        // the nested event collectors.
        viewHolder.bind(model, position)
    }

    /**
     * Inner class so it can use the outer providers, the outer shared flows and delegateScope.
     */
    inner class ViewHolder(
        val binding: GrGameCardLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Held so a rebind of a recycled holder can cancel the previous collectors; otherwise old
         * collectors would keep tagging events with the previous model and each event would be
         * emitted twice.
         */
        private var gameSingleJob: Job? = null
        private var homeFeedRenderingJob: Job? = null

        var uiModel: GrGameUiModel? = null
            private set

        /**
         * Taken once per holder and reused across binds, so the merged flows below always read the
         * same two adapters.
         */
        private var nestedGameDelegateAdapter = grGameSingleItemDelegateAdapter.get()
        private var nestedGameMultipleItemsDelegateAdapter = grGameMultipleItemDelegateAdapter.get()

        /**
         * Built on first use and kept for the holder's lifetime; each bind only swaps its list
         * through submitList.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(nestedGameDelegateAdapter)
                .add(nestedGameMultipleItemsDelegateAdapter)
                .build()
        }


        fun bind(model: GrGameUiModel, position: Int) {

            // A null icon URL becomes an empty string, which leaves the placeholder or error
            // drawable in place.
            imageLoader.get().requestOptions {
                placeholder(R.drawable.ic_game_logo_fallback_1_0)
                error(R.drawable.ic_game_logo_fallback_1_0)

            }.size(ImageSize(binding.ivGameCardLogo)).fetch(model.icon.image ?: "").into(binding.ivGameCardLogo)

            imageLoader.get().requestOptions {
                placeholder(R.drawable.game_bg_fallback_2_0)
                error(R.drawable.game_bg_fallback_2_0)

            }.size(ImageSize(binding.ivGameCardMainBg)).fetch(model.backgroundImage.image ?: "").into(binding.ivGameCardMainBg)


            // One value colors the title, subtitle and view-all texts; -1 is passed when the title
            // has no color model.
            val colorRes = model.title.colorUiModel?.lightRes ?: -1

            binding.apply {
                tvGameCardTitle.apply {
                    text = model.title.title
                    setTextColor(colorRes)
                }

                tvGameCardSubtitle.apply {
                    text = model.subtitle.title
                    setTextColor(colorRes)
                }

                tvGameCardViewAll.apply {
                    text = model.viewAllText.title
                    setTextColor(colorRes)
                }


                rvGameCardMain.apply {
                    // A new horizontal layout manager is set on every bind, which replaces any
                    // scroll state the old one held.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = compositeAdapter
                }

                // The pager indicator is only shown when there is more than one product to scroll through
                if ((model.productList?.size ?: 0) > 1) {
                    recyclerviewPagerIndicator.makeVisible()
                    recyclerviewPagerIndicator.attachToRecyclerView(binding.rvGameCardMain)
                    // Selected and unselected dot colors fall back to -1 when the template or its
                    // carousel colors are missing.
                    recyclerviewPagerIndicator.setSelectedDotColor(model.template?.color?.carouselSelect?.lightRes ?: -1)
                    recyclerviewPagerIndicator.setDotColor(model.template?.color?.carouselUnselect?.lightRes ?: -1)
                } else {
                    binding.recyclerviewPagerIndicator.makeGone()
                }

                compositeAdapter.submitList(model.productList)

                // The listener captures this bind's model, and the next bind replaces it, so the
                // emitted id always belongs to the current card.
                tvGameCardViewAll.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(GameAdapterViewState.OnViewAllClicked(model.id))
                    }
                }
            }

            // Forward nested item events, enriched with this card's id, product count and position
            gameSingleJob?.cancel()
            // For example, an OnPlayNowClicked from a card with id 42 and 3 products goes out with
            // parentProductId "42" and listSize 3. absoluteAdapterPosition is read when the event
            // arrives, not at bind time. Like and comment events only get the card position, and
            // any other event passes unchanged.
            gameSingleJob = merge(
                    nestedGameDelegateAdapter.uiStates,
                    nestedGameMultipleItemsDelegateAdapter.uiStates,
                )
                .onEach {
                     val newState = when (it) {
                        is GameAdapterViewState.OnPlayNowClicked -> it.copy(
                            parentProductId = model.id.toString(),
                            listSize = model.productList?.size,
                        )
                        is GameAdapterViewState.OnHeaderClicked -> it.copy(
                            parentProductId = model.id.toString(),
                            listSize = model.productList?.size,
                            cardPosition = absoluteAdapterPosition,
                        )
                        is GameAdapterViewState.OnLikeClicked -> it.copy(
                            cardPosition = absoluteAdapterPosition,
                        )
                        is GameAdapterViewState.OnCommentClicked -> it.copy(
                            cardPosition = absoluteAdapterPosition,
                        )

                        is GameAdapterViewState.OnShareClicked -> it.copy(
                            cardPosition = absoluteAdapterPosition,
                            parentProductId = model.id.toString(),
                        )

                        else -> it
                    }
                    // Emits inside delegateScope, so a slow collector of uiStates holds back this
                    // card's forwarding.
                    _uiStates.emit(newState)
                }
                .launchIn(delegateScope)


            // A single product is reported as vertical scrolling, several as horizontal
            homeFeedRenderingJob?.cancel()
            homeFeedRenderingJob = merge(
                    nestedGameDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
                    nestedGameMultipleItemsDelegateAdapter.homeFeedLifecycleAnalyticsUiStates,
                )
                .onEach {
                    // A list of exactly one product is VERTICAL; 3 products, an empty list or a
                    // null list (null is not equal to 1) give HORIZONTAL.
                    val isSingle = model.productList?.size == 1
                    val newState = when (it) {
                        is GRListLifeCycleViewState.OnStartAnalytics -> it.copy(
                            scrollType = if (isSingle) HomeFeedCardScrollType.VERTICAL else HomeFeedCardScrollType.HORIZONTAL,
                        )
                        is GRListLifeCycleViewState.OnEndAnalytics -> it.copy(
                            scrollType = if (isSingle) HomeFeedCardScrollType.VERTICAL else HomeFeedCardScrollType.HORIZONTAL,
                        )
                        else -> it
                    }
                    _homeFeedLifecycleAnalyticsUiStates.emit(newState)
                }
                .launchIn(delegateScope)

            // The view-all text is hidden or shown after its listener is set, so a hidden text
            // keeps a listener.
            binding.tvGameCardViewAll.toggleVisibility(model.isToShowViewAllCta)
            // Stored last; the attach and detach handlers read it to fill the analytics product
            // id.
            uiModel = model
        }
    }

    /**
     * Reports the card's own id as productType with the NCP type id and always VERTICAL, unlike
     * forwarded nested events. A holder whose model is still null reports 0.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productTypeId = GRProductType.NCP.id.toInt(),
                    productType = viewHolder.uiModel?.id ?: 0,
                    scrollType = HomeFeedCardScrollType.VERTICAL,
                ),
            )
        }
    }

    /**
     * Mirrors the attach event with OnEndAnalytics, built from the same model, so start and end
     * events share the card id.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productTypeId = GRProductType.NCP.id.toInt(),
                    productType = viewHolder.uiModel?.id ?: 0,
                    scrollType = HomeFeedCardScrollType.VERTICAL,
                ),
            )
        }
    }
}
