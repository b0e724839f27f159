/*
 * Renders a row holding a title, a subtitle and a date-filter label, and turns a tap on that label
 * into an event for the screen. The host adapter calls createViewHolder to inflate the row and
 * bindViewHolder to fill it. The inner ViewHolder copies the model's three label titles into the
 * views and wires the click. Each click first logs an analytics event, then emits OnDateClicked on
 * uiStates, carrying the model's dateUiModel.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.CmeWantToSeeMoreByDateUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeWantToSeeMoreByDateDelegateLayoutBinding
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

class CmeWantToSeeMoreByDateDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeWantToSeeMoreByDateUiModel, CmeWantToSeeMoreByDateDelegateAdapter.ViewHolder>(
        CmeWantToSeeMoreByDateUiModel::class.java
    ) {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value. A click made while nothing collects uiStates is dropped, not delivered
     * later.
     */
    private val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = CmeWantToSeeMoreByDateDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmeWantToSeeMoreByDateUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so every bind, including a partial update, redraws
        // the whole row from the model.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: CmeWantToSeeMoreByDateDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CmeWantToSeeMoreByDateUiModel) = with(binding) {
            titleLabel.text = model.titleLabel.title
            subTitleLabel.text = model.subTitleLabel.title
            filterByDateLabel.text = model.filterByDateLabel.title

            // The listener is replaced on each bind, so a recycled holder reports the model it
            // shows now and not the earlier item's.
            filterByDateLabel.setOnClickListener {
                filterByDateLabelAnalytics(model)
                // emit suspends, so it runs in a coroutine on delegateScope, while the analytics
                // call just above runs directly in the click.
                delegateScope.launch {
                    _uiStates.emit(
                        CmeListAdapterViewState.OnDateClicked(
                            model = CmeAdapterMetaData(
                                dataUiModel = model.dateUiModel
                            )
                        )
                    )
                }
            }
        }

        /**
         * Builds a CLICK event for FILTER_BY_DATE. The screen name is ATTEMPTED_TAB_LISTING_CME
         * when rootEntity equals the CME product id as an Int, and COMPLETED_LISTING_WEBINAR for
         * any other value. A null model logs nothing.
         */
        private fun filterByDateLabelAnalytics(
            model: CmeWantToSeeMoreByDateUiModel? = null,
        ){
            // Any exception from building or logging the event is swallowed, so analytics cannot
            // stop the click from emitting its state.
            try {
                if (model!=null) {
                    val eventSetting = EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(model.rootEntity)
                        .entityCode("0")
                        .screenName(if (model.rootEntity == GRProductType.CME.id.toInt()) "ATTEMPTED_TAB_LISTING_CME" else "COMPLETED_LISTING_WEBINAR")
                        .actionOn("FILTER_BY_DATE")
                    AnalyticsManagerPurple.logEvent(
                        AnalyticsEventConfig.Builder(
                            PurpleEventType.EVENT
                        )
                            .sendToServer(true)
                            .setPropertiesPurple(eventSetting)
                            .debug(
                                AnalyticsDebug(
                                    ViewHolder::class.java.name
                                )
                            )
                            .build(), binding.root.context
                    )
                }

            }catch (e : Exception){
            }
        }
    }
}
