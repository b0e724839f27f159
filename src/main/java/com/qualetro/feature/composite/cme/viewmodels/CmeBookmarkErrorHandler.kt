/*
 * Reacts to a failed bookmark request for the detail screen. On an error result it dispatches a
 * bookmark event, emits a bookmark-update view state on the view model's state flow, and then
 * reports failure through the optional callback on the main thread. Any other result is ignored.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CmeBookmarkErrorHandler(
    private val model: CmeDetailFragmentViewModel,
    private val bookmarked: Boolean?,
    private val callback: ((Boolean, String) -> Unit)?,
    private val code: String,
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(resource: Resource<*>) {
        // Only Resource.Error triggers work here; success, loading and every other result return
        // without effect.
        if (resource !is Resource.Error) {
            return
        }
        val error = resource.error
        EventDispatcher.dispatch { Event.Bookmark(EventActionType.CME_BOOKMARK, CmeAdapterMetaData(code = model.detailData?.code ?: "", isToBookmark = bookmarked ?: false)) }
        model._cmeDetailViewStatesFlow.emit(
            CmeViewState.CmeDetailUpdateBookmarkClicked(
                model.detailData?.code ?: "", bookmarked ?: false,
            ),
        )
        callback?.let { callback ->

            model.viewModelScope.launch(Dispatchers.Main) {
                // Reports false with the code given to this handler, which can differ from the
                // detailData code used for the event and view state above.
                callback.invoke(false, code)
            }
        }
    }
}
