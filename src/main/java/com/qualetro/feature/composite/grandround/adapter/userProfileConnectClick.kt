/*
 * Builds a click listener for the user profile connect action. On each click it launches a
 * coroutine in the adapter's delegate scope and emits a connect view state with the feed id,
 * entity code, holder position and connection analytics metadata.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.View
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedUserEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedUserMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import kotlinx.coroutines.launch

internal fun userProfileConnectClick(adapter: GRFeedDelegateAdapterV2, model: GRProductFeedUiModel, holder: GRFeedDelegateAdapterV2.ViewHolder): (View) -> Unit {
    // Nothing is read when the listener is built. The model fields and holder position are taken
    // at click time.
    return {
        adapter.delegateScope.launch {
            // A null feedId gives the string "null" as the id and 0 as productTypeId. A missing
            // entity code becomes an empty string.
            adapter._uiStates.emit(
                GRFeedAdapterViewState.OnConnectClicked(
                    model.feedId.toString(),
                    model.entityCode ?: "",
                    holder.absoluteAdapterPosition,
                    GRFeedUserMetaData(
                        eventType = FeedUserEventType.CONNECTION_REQUEST_SENT_CLICK,
                        screenNameV2 = ScreenType.GRAND_ROUND.id,
                        productType = GRProductType.CONNECTION.id.toInt(),
                        productTypeId = (model.feedId ?: 0)
                    ),
                    model.toAnalyticsDreMetaOrNull()
                )
            )
        }
    }
}
