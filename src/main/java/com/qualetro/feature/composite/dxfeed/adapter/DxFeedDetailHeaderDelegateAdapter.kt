/*
 * Binds the header item of a feed detail list and turns taps on it into view states.
 * bindViewHolder hands the item's header model, the chip adapter from the provider and the cached
 * speciality list to ViewHolder.bind. bind fills each section in turn: engagement tags, title,
 * speciality chips, publisher block and source row. Taps on the publisher, the source row and
 * speciality chips are all emitted through the one uiStates flow. setCachedSpecialities must be
 * called before a bind for chips to appear, because an empty cache makes the chip list empty and
 * the chip row is then hidden.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.DxFeedDetailHeaderLayoutBinding
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bind
import com.qualetro.feature.composite.grandround.model.ui.DxFeedDetailHeaderUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedDetailHeaderAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * RecyclerView delegate for [DxFeedDetailHeaderUiModel] in the feed details page.
 *
 * Renders a header containing:
 * - Top: engagement tags block — hidden when no engagement tags
 * - Title and speciality chips
 * - Publisher: avatar, verified badge, subtitle and published time
 * - Source row: circular source icons and source count label
 *
 * Data slot: `item.header` (DxFeedUiModel).
 */
class DxFeedDetailHeaderDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val localizationManager: LocalizationManager
) : DelegateAdapter<DxFeedDetailHeaderUiModel, DxFeedDetailHeaderDelegateAdapter.ViewHolder>(DxFeedDetailHeaderUiModel::class.java) {

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * state, and a state emitted while nothing collects is dropped.
     */
    private val _uiStates: MutableSharedFlow<DxFeedDetailHeaderAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<DxFeedDetailHeaderAdapterViewState> = _uiStates.asSharedFlow()

    // Lazily resolved provider of speciality chip adapters.
    private val specialityAdapterProvider by lazy { specialityItemDelegateAdapter }

    // Cached speciality list, used to resolve speciality chips in bindViewHolder.
    private var cachedSpecialities: List<SpecialityDataModel> = emptyList()

    /**
     * Only stores the list; rows already bound keep their chips until they are bound again.
     */
    fun setCachedSpecialities(list: List<SpecialityDataModel>) {
        cachedSpecialities = list
    }

    /**
     * The binding is inflated with attachToRoot false so that RecyclerView can attach the root
     * view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DxFeedDetailHeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: DxFeedDetailHeaderUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind, partial or full, redraws the whole header.
        viewHolder.bind(model.header, imageLoader, specialityAdapterProvider.get(), cachedSpecialities)
    }

    /**
     * An inner class, so it can reach the outer localizationManager, _uiStates and delegateScope.
     */
    inner class ViewHolder(
        private val binding: DxFeedDetailHeaderLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Collector of the speciality chip adapter states for the current bind.
        private var specialityJob: Job? = null

        /**
         * Every section sets its visibility on both branches, because a recycled holder may still
         * show the previous feed's views.
         */
        fun bind(
            model: DxFeedUiModel,
            imageLoader: ImageLoader,
            specialityAdapter: SpecialityItemDelegateAdapter,
            cachedSpecialities: List<SpecialityDataModel>
        ) {
            val binding = this@ViewHolder.binding

            // Top section — hide entire block when both tags are null
            val engagementTags = model.tags?.engagementTags ?: emptyList()

            // Only the first two engagement tags are read; a missing index gives null, and that
            // tag view is bound with null.
            val primaryEngagement = engagementTags.getOrNull(0)?.let {
                DxFeedEngagementTags.fromApi(it)
            }
            val secondaryEngagement = engagementTags.getOrNull(1)?.let {
                DxFeedEngagementTags.fromApi(it)
            }

            binding.primaryEngagementTag.bind(primaryEngagement, imageLoader)
            binding.secondaryEngagementTag.bind(secondaryEngagement, imageLoader)
            // Example: tags ["x"] gives a primary value and a null secondary value, so the block
            // stays visible.
            binding.topRatedBlock.visibility = if (primaryEngagement == null && secondaryEngagement == null) View.GONE else View.VISIBLE

            //Title
            if (!model.title.isNullOrBlank()) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = model.title
            } else {
                binding.title.visibility = View.GONE
            }
            // Speciality bar — scrolls horizontally, hidden when no specialities
            setupSpecialityRecyclerView(model, specialityAdapter, cachedSpecialities)

            // Publisher block
            val cardData = model.getPublisherInput(localizationManager)
            // The overflow option is hidden and the avatar uses the default avatar as both
            // placeholder and error image.
            binding.publisherBlock.apply {
                setMoreOptionVisibility(false)
                setUserNameForDetail(this@DxFeedDetailHeaderDelegateAdapter.localizationManager, cardData.title)
                setUserSubtitle(cardData.subtitle)
                setPublishedAt(cardData.timeString)
                setVerified(cardData.isVerified)
                imageLoader.size(ImageSize(binding.publisherBlock.getAvatarView()))
                    .requestOptions {
                        placeholder(R.drawable.ic_default_avatar_2_0)
                        error(R.drawable.ic_default_avatar_2_0)
                    }.fetch(cardData.img).into(binding.publisherBlock.getAvatarView())
                makeVisible()
            }

            // Publisher block tap
            binding.publisherBlock.setViewClickListener { actionCode ->
                delegateScope.launch {
                    // Emitted from a coroutine because emit suspends and the click callback
                    // cannot.
                    _uiStates.emit(
                        DxFeedDetailHeaderAdapterViewState.OnPublisherClicked(
                            model,
                            actionCode
                        )
                    )
                }
            }

            // The bottom spacer and the source tap are handled here, outside bindSourceBlock,
            // because they depend only on whether sourceLinks is non-empty.
            bindSourceBlock(model.sourceLinks, imageLoader)

            // Bottom spacer — shown only when there are no sources
            val hasSource = !model.sourceLinks.isNullOrEmpty()
            binding.bottomSpacer.visibility = if (hasSource) View.GONE else View.VISIBLE

            // Source block tap
            if (hasSource) {
                // The listener is set only when sources exist; it captures this bind's model, so a
                // tap reports the feed that is currently shown.
                binding.sourceBlock.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(DxFeedDetailHeaderAdapterViewState.OnSourceTabClicked(model))
                    }
                }
            }
        }

        /**
         * Turns speciality codes into chip models by looking each code up in the cached list.
         */
        private fun getSpecialityData(
            specialities: List<String>?,
            cachedSpecialities: List<SpecialityDataModel>
        ): List<FilterItemUiModel> {
            val filterItems = mutableListOf<FilterItemUiModel>()

            // If either the cache or the codes are empty, the result is an empty list and the chip
            // row is hidden.
            if (cachedSpecialities.isEmpty() || specialities.isNullOrEmpty()) {
                return filterItems
            }

            // Match by code
            specialities.forEach { code ->
                val dataModel = cachedSpecialities.firstOrNull { it.code == code }
                // Codes with no cache entry are skipped, and the first cache entry with a matching
                // code wins. Example: codes ["A","B"] with only "B" cached gives one chip with id
                // and code "B" and the image built as specialityBaseurl followed by logoUrl. A
                // repeated code gives a repeated chip.
                if (dataModel != null) {
                    filterItems.add(
                        FilterItemUiModel(
                            id = code,
                            code = code,
                            legacyId = dataModel.legacyId,
                            title = dataModel.name.toTextUiModel(),
                            image = "${dataModel.specialityBaseurl}${dataModel.logoUrl}"
                        )
                    )
                }
            }

            return filterItems
        }

        private fun setupSpecialityRecyclerView(
            model: DxFeedUiModel,
            specialityAdapter: SpecialityItemDelegateAdapter,
            cachedSpecialities: List<SpecialityDataModel>
        ) = with(binding) {
            specialityTagsContainer.apply {
                // A fresh CompositeAdapter and layout manager are built on each bind, wrapping the
                // chip adapter passed in from bindViewHolder.
                val adapter = CompositeAdapter.Builder()
                    .add(specialityAdapter)
                    .build()
                this.adapter = adapter
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                val specialities = getSpecialityData(model.tags?.specialities, cachedSpecialities)
                adapter.submitList(specialities)
                // The row is shown only when at least one code matched the cache.
                specialityTagsContainer.isVisible = specialities.isEmpty().not()
            }

            // Cancelling the old collector first keeps one collector per holder; without it, each
            // rebind would add a collector, and one cross-click would be emitted several times.
            specialityJob?.cancel()
            // Only OnFilterItemCrossClicked is forwarded, as OnSpecialityItemClicked. A missing
            // legacyId is sent as -1 and a missing toolbarLabel as an empty label.
            specialityJob = specialityAdapter.uiStates.onEach { state ->
                if (state is CmeListAdapterViewState.OnFilterItemCrossClicked) {
                    delegateScope.launch {
                        _uiStates.emit(
                            DxFeedDetailHeaderAdapterViewState.OnSpecialityItemClicked(
                                state.model.code,
                                state.model.legacyId ?: -1,
                                state.model.toolbarLabel ?: ""
                            )
                        )
                    }
                }
            }.launchIn(delegateScope)
        }
        // ── Source block — circular source icons + source count ──────────────────────

        private fun bindSourceBlock(sources: List<DxFeedSourceUiModel>?, imageLoader: ImageLoader) {
            // Shows up to three source icons and a count label, or hides the whole row.
            val sourceBlock = binding.sourceBlock

            // Everything is reset first, so an early return for null or empty sources leaves the
            // row hidden and the label empty.
            sourceBlock.visibility = View.GONE
            // Hide individual icons immediately so stale ImageView state never leaves the
            // second/third avatar visible on feeds with fewer sources.
            binding.sourceIcon1.visibility = View.GONE
            binding.sourceIcon2.visibility = View.GONE
            binding.sourceIcon3.visibility = View.GONE
            binding.sourceCountText.text = ""

            // Passing this check means sources is non-empty, so the row is shown below even if no
            // source has a usable icon.
            if (sources.isNullOrEmpty()) return

            // Filter out sources with null/blank icon URLs.
            val validSources = sources
                .filterNotNull()
                .filter { !it.sourceIcon.isNullOrBlank() }

            // Only three icon slots exist, so valid sources after the third are not drawn, though
            // they still count in the label.
            val icons = listOf(binding.sourceIcon1, binding.sourceIcon2, binding.sourceIcon3)
            // The source block is always shown when sources is non-empty.
            // The label uses the full sources.size so "3 Sources" is accurate even when only 1 or 2
            // icon URLs are valid — the label describes how many sources exist, not how many are shown.

            icons.forEachIndexed { index, iconView ->
                val source = validSources.getOrNull(index)
                if (source != null) {
                    // Icons are filled in order from the filtered list, so a source without an
                    // icon does not leave a gap between slots. The globe drawable is both
                    // placeholder and error image.
                    imageLoader.size(ImageSize(iconView))
                        .requestOptions {
                            placeholder(com.qualetro.atomdesign.theme.R.drawable.ic_globe_v1_5)
                            error(com.qualetro.atomdesign.theme.R.drawable.ic_globe_v1_5)
                        }
                        .fetch(source.sourceIcon ?: "")
                        .into(iconView)
                }
            }

            // The count uses the unfiltered size, including null entries. Example: three sources
            // with one valid icon shows one icon and the count 3 with the plural string, while
            // exactly one source uses the singular string.
            binding.sourceCountText.text = if (sources.size == 1) {
                "1 " + localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCE)
            } else {
                "${sources.size} " + localizationManager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCES)
            }
            sourceBlock.visibility = View.VISIBLE
            // Explicitly set each icon GONE/VISIBLE — View is recycled by RecyclerView, so a
            // source icon from a previous feed-detail must not persist for this feed.
            binding.sourceIcon1.visibility = if (validSources.size >= 1) View.VISIBLE else View.GONE
            // The thresholds match the slots filled above. Example: two valid sources show icons 1
            // and 2 and hide icon 3.
            binding.sourceIcon2.visibility = if (validSources.size >= 2) View.VISIBLE else View.GONE
            binding.sourceIcon3.visibility = if (validSources.size >= 3) View.VISIBLE else View.GONE
            // The label is shown whenever the row is shown, even when no icon is visible.
            binding.sourceCountText.visibility = View.VISIBLE
        }
    }
}
