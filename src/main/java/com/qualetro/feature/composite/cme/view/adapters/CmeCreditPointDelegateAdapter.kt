/*
 * Renders a credit summary card inside a delegate-based RecyclerView list and passes user taps up
 * to whatever collects uiStates. The adapter inflates the binding, and each bind fills in
 * localized labels, the credit title and the date, and shows or hides the webinar and CME point
 * sections according to whether their values are null. A tap on the date or on the webinar
 * view-more controls first logs an analytics event. It then emits a view state into the shared
 * flow from delegateScope.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.CmeCreditPointUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.model.truncateZeros
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeCreditPointDelegateLayoutBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeCreditPointDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) :
    DelegateAdapter<CmeCreditPointUiModel, CmeCreditPointDelegateAdapter.ViewHolder>(
        CmeCreditPointUiModel::class.java
    ) {

    /**
     * Created with default arguments, so there is no replay and no extra buffer: emit suspends
     * until current collectors take the value, and a value emitted while nothing collects is
     * dropped.
     */
    private val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Passing false for attachToParent leaves attaching the inflated view to the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            CmeCreditPointDelegateLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Thin wrappers over localizationManager so the inner ViewHolder can resolve label text
     * through the adapter.
     */
    fun getLocaleKey(enum: CMELocaleEnum): String = localizationManager.getLocaleString(enum)

    fun getWebinarLocaleKey(enum: WebinarLocalEnums): String = localizationManager.getLocaleString(enum)

    override fun bindViewHolder(
        model: CmeCreditPointUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind, including a partial-change bind, does a full rebind
        // from the model.
        viewHolder.bind(model)
    }

    /**
     * Declared inner so the holder can reach the adapter's localization helpers, _uiStates and
     * delegateScope.
     */
    inner class ViewHolder(val binding: CmeCreditPointDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so bind sets each section's visibility in both the present and
         * absent case rather than relying on the state left by an earlier model.
         */
        fun bind(model: CmeCreditPointUiModel) {
            binding.apply {
                tvCreditLabel.text = getLocaleKey(CMELocaleEnum.TOTAL_CREDITS_EARNED)
                tvCmePointsLabel.text = getLocaleKey(CMELocaleEnum.FROM_CME_TEST)
                tvWebinarPointsLabel.text = getLocaleKey(CMELocaleEnum.FROM_WEBINAR)
                tvWebinarViewMore.text = getWebinarLocaleKey(WebinarLocalEnums.VIEW)
                tvCmeCredit.text = model.title.title
                tvCreditDate.text = model.dateUiModel.value
                // The listener is replaced on each bind and captures the current model, so a
                // recycled holder reports the item it now shows.
                tvCreditDate.setOnClickListener {
                    // Only a rootProductType equal to the CME id takes the CME branch; null or any
                    // other id is logged as a webinar date-range click. For example, a null type
                    // logs entity WEBINAR with screen COMPLETED_LISTING_WEBINAR.
                    if (model.rootProductType == null || model.rootProductType != GRProductType.CME.id) {
                        dateRangeClickAnalytics(
                            GRProductType.WEBINAR.id,
                            "COMPLETED_LISTING_WEBINAR"
                        )
                    } else {
                        dateRangeClickAnalytics(
                            GRProductType.CME.id,
                            "ATTEMPTED_TAB_LISTING_CME"
                        )
                    }
                    // emit is a suspending call, so it runs in a coroutine on delegateScope
                    // instead of directly in the click callback.
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeListAdapterViewState.OnDateClicked(
                                CmeAdapterMetaData(
                                    dataUiModel = model.dateUiModel
                                )
                            )
                        )

                    }
                }
                // The webinar section, its click handlers and its point text are set up only when
                // webinarPoints is non-null; otherwise the container is hidden.
                model.webinarPoints?.let {
                    tvWebinarPoints.text = it.truncateZeros()

                    val label = listOf(tvWebinarViewMore, ivWebinarViewMore)
                    // The text and the icon get the same handler, so a tap on either one logs the
                    // view-credits event and emits OnViewAllClick for the webinar completed tab.
                    label.forEach {
                        it.setOnClickListener {
                            viewCreditsAnalytics()
                            delegateScope.launch {
                                _uiStates.emit(
                                    CmeListAdapterViewState.OnViewAllClick(
                                        product = "WEBINAR",
                                        tab = "Completed"
                                    )
                                )
                            }
                        }
                    }
                    webinarPointContainer.visibility = View.VISIBLE
                } ?: run {
                    webinarPointContainer.visibility = View.GONE
                }

                // Unlike the webinar section, the CME section shows only the point value and gets
                // no click handler.
                model.cmeCreditPoints?.let {
                    tvCmePoints.text = it.truncateZeros()
                    cmePointContainer.visibility = View.VISIBLE
                } ?: run {
                    cmePointContainer.visibility = View.GONE
                }
            }
        }

        /**
         * Any exception thrown while building or logging the event is caught and ignored. Because
         * of this, the date click handler still goes on to emit its view state.
         */
        private fun dateRangeClickAnalytics(entityType: Int, screensType: String) {
            try {
                val purpleEvent = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(entityType)
                    .entityCode("0")
                    .screenName(screensType)
                    .actionOn("DATE_RANGE_FILTER_OPEN")
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(purpleEvent)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (e: Exception) {
            }
        }

        /**
         * Logs the WEBINAR_CREDITS_VIEW action with the CME entity type and the
         * ATTEMPTED_TAB_LISTING_CME screen name. It uses the same builder chain and exception
         * handling as dateRangeClickAnalytics.
         */
        private fun viewCreditsAnalytics(){
            try {
                val purpleEvent = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(GRProductType.CME.id)
                    .entityCode("0")
                    .screenName("ATTEMPTED_TAB_LISTING_CME")
                    .actionOn("WEBINAR_CREDITS_VIEW")
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(purpleEvent)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (e: Exception) {
            }
        }
    }
}
