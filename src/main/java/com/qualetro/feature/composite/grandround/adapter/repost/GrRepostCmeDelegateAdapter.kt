/*
 * Renders a reposted CME card in a RecyclerView and reports what happens to it through two shared
 * flows. createViewHolder inflates the layout, and bindViewHolder hands each model to
 * ViewHolder.bind, which fills text and images, wires the click listeners, stores the model and
 * then adds or hides the lock overlay. Click handlers emit item-click states on uiStates. Attach
 * and detach callbacks emit start and end analytics on the second flow, using the model stored by
 * the last bind. Every emission is launched on the delegate's delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.color
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.CmeLockOverlayBinding
import com.qualetro.feature.composite.databinding.GrRepostCmeItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.CmeEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.CmeMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Dependencies are injected. The image loader is obtained through get() on every load rather than
 * kept as a single instance.
 */
class GrRepostCmeDelegateAdapter @Inject constructor(private val localizationManager: LocalizationManager,
                                                     private val imageLoader: Provider<ImageLoader>,
                                                     private val gradientDrawableCacheManager: GradientDrawableCacheManager
) : DelegateAdapter<GRCmeUIModel,GrRepostCmeDelegateAdapter.ViewHolder>(GRCmeUIModel::class.java) {

    // ---------- State exposed to host ----------
    private val _uiStates = MutableSharedFlow<GRCmeAdapterViewState>()
    /**
     * Receives the click events from all three handlers. These flows are created without replay,
     * so an event emitted while nothing is collecting is dropped.
     */
    val uiStates: SharedFlow<GRCmeAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Carries paired start and end analytics states, one pair for each time a card is attached to
     * and detached from the window.
     */
    private var _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    // ---------- create / bind ----------
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder { val binding = GrRepostCmeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The third argument, false, leaves attaching the view to the parent to the RecyclerView.
        return ViewHolder(binding)
    }

    override fun bindViewHolder(model: GRCmeUIModel,viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int,) {
        // Payloads are ignored, so a partial update still rebinds the whole card.
        viewHolder.bind(model, position)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // uiModel is read when the coroutine runs, not when the callback fires. A missing model or
        // course id reports course 0.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.CME.id,
                    viewHolder.uiModel?.courseId ?: 0,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    entityType = "CME",
                    entityCode = viewHolder.uiModel?.entityCode
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // Sends the same product, course, entity and algorithm fields as the start event, so the
        // two events can be matched as a pair.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.CME.id,
                    viewHolder.uiModel?.courseId ?: 0,
                    entityType = "CME",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }

    /**
     * Declared inner so bind can reach the adapter's localization manager, image loader, drawable
     * cache and analyticsUIInfo.
     */
    inner class ViewHolder(val binding:  GrRepostCmeItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the first bind and is only assigned at the end of bind. Attach, detach
         * and setUpOverlay all read it.
         */
        var uiModel: GRCmeUIModel? = null
            private set
        /**
         * Created lazily the first time a locked model is bound, then reused on every later bind
         * of this holder.
         */
        private var overlay: ViewOverlay<CmeLockOverlayBinding>? = null

        // Click handlers
        private fun onModuleCountClick(adapter: GrRepostCmeDelegateAdapter, model: GRCmeUIModel, view: View) {
            // If courseId is null, nothing is emitted.
            adapter.delegateScope.launch {
                model.courseId?.let { courseId ->
                   adapter._uiStates.emit(
                        GRCmeAdapterViewState.OnItemClicked(
                            CmeMetaData(
                                courseId,
                                CmeEventType.CME_CARD_CLICK,
                                ScreenType.GRAND_ROUND.id
                            )
                        )
                    )
                }
            }
        }

        /**
         * Emits exactly the same event as the item and module-count handlers, so a collector
         * cannot tell which control was tapped.
         */
        private fun onFollowPublisherClick(adapter: GrRepostCmeDelegateAdapter, model: GRCmeUIModel, view: View) {
            adapter.delegateScope.launch {
                model.courseId?.let { courseId ->
                    adapter._uiStates.emit(
                        GRCmeAdapterViewState.OnItemClicked(
                            CmeMetaData(
                                courseId,
                                CmeEventType.CME_CARD_CLICK,
                                ScreenType.GRAND_ROUND.id
                            )
                        )
                    )
                }
            }
        }

        /**
         * Handles taps on the whole card and emits the same CME_CARD_CLICK state as the other two
         * handlers.
         */
        private fun onItemClick(adapter: GrRepostCmeDelegateAdapter, model: GRCmeUIModel, view: View) {
            adapter.delegateScope.launch {
                model.courseId?.let { courseId ->
                   adapter._uiStates.emit(
                       GRCmeAdapterViewState.OnItemClicked(
                            CmeMetaData(
                                courseId,
                                CmeEventType.CME_CARD_CLICK,
                                ScreenType.GRAND_ROUND.id
                            )
                        )
                    )
                }
            }
        }
        private fun setUpOverlay(binding: GrRepostCmeItemLayoutBinding) {
            // Only unlocked items skip the overlay; a missing model still shows it
            if (uiModel?.isLocked == false) {
                // Holders are recycled, so an overlay left over from a previously bound locked
                // item has to be hidden here.
                overlay?.hide()
                return
            }
            // The background drawable is fetched from the cache and the overlay inflated only once
            // per holder. Later locked binds just show the existing overlay.
            if (overlay == null) {
                val overlayDrawable: GradientDrawable = gradientDrawableCacheManager.getDrawableWithBorder(
                    binding.root.context.color(com.qualetro.atomdesign.theme.R.color.color_grey_black_40_percent), 0,
                    4f
                )
                overlay = ViewOverlay()
                overlay?.attachTo(
                    binding.root,
                    CmeLockOverlayBinding::inflate
                )
                // The overlay is applied over the banner view only, not over the whole card.
                overlay?.applyOverlayOn(binding.grRepostCmeBanner)
                overlay?.getBinding()?.clCmeOverlayLock?.background = overlayDrawable
            }
            // Reached when the model is locked or isLocked is null.
            overlay?.show()
        }

        fun bind(model: GRCmeUIModel, position: Int) {
            binding.apply {
                grRepostCmeTitle.text = model.courseName.title
                grRepostCmeNumberOfDays.text = model.attemptedAndExpiryDate.title
                grRepostCmeSpeciality.text = model.specialityName.title
                // The parts are joined with "&&". For example, tagLink "x" with no screen name
                // gives "x&&&&" followed by the CME product id.
                val tag = model.tagLink + "&&" + (analyticsUIInfo?.analyticsScreenName
                    ?: "") + "&&" + GRProductType.CME.id
                grRepostCmeSpeciality.addHashTagLink(tag)
                // The localized text for key K1681 comes first, followed by a space and the
                // publisher name.
                accrText.text = "${localizationManager.getString("K1681")} ${model.poweredByName.title}"
                grCreditLabel.text = model.cmeLabel.title
                grRepostCmePoints.text = model.cmePoints.title
                grAttempts.text = model.numberOfUsers.title
                grRepostCmeFollowPublisher.text = model.followPublisherText.title
                // Module count
                tvGrRepostCmeModules.toggleVisibility(model.moduleCountVisibility)
                tvGrRepostCmeModules.text = model.moduleCountText.title
                // Listeners are replaced on every bind so a recycled holder always emits the
                // course of its current model.
                tvGrRepostCmeModules.setOnClickListener { onModuleCountClick(this@GrRepostCmeDelegateAdapter, model, it) }

                // With no banner URL an empty string is fetched, so the image comes from the error
                // or placeholder resource. Both are set only when res is non-null.
                imageLoader.get().size(ImageSize(grRepostCmeBanner)).fetch(model.banner.image ?: "").requestOptions {
                        // If res is null, no fallback image is set for this request.
                        model.banner.res?.let {
                            error(it)
                            placeholder(it)
                        }
                    }.into(grRepostCmeBanner)

                // The publisher logo always falls back to the fixed CME placeholder, whether the
                // URL is empty or fails to load.
                imageLoader.get().size(ImageSize(accrImage)).fetch(model.poweredByLogo.image ?: "").requestOptions {
                        error(com.qualetro.atomdesign.theme.R.drawable.ic_cme_placeholder_v1_5)
                        placeholder(com.qualetro.atomdesign.theme.R.drawable.ic_cme_placeholder_v1_5)
                    }.into(accrImage)

                itemView.setOnClickListener { onItemClick(this@GrRepostCmeDelegateAdapter, model, it) }
                grRepostCmeFollowPublisher.setOnClickListener { onFollowPublisherClick(this@GrRepostCmeDelegateAdapter, model, it) }
            }
            // Must run before setUpOverlay, which reads isLocked from uiModel. Assigning it
            // afterwards would apply the previous item's lock state.
            uiModel = model
            setUpOverlay(binding)
        }
    }
}
