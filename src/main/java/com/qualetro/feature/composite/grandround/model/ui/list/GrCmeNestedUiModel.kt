/*
 * Wraps a highlight text and a list of CME items as one adapter item keyed by the highlight text.
 * content() returns a Content whose equality covers the highlight and the whole list. payload()
 * compares only the first item's bookmark and download state to name a partial update.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GrCmeNestedUiModel(val textHighlight: String?, val items: List<GRCmeUIModel>) : DelegateAdapterItem
{
    override fun id(): Any {
        // A null highlight gives id 0, so every section without one shares that id.
        return textHighlight?.hashCode() ?: 0
    }

    override fun payload(other: Any): Payloadable {
        if(other is GrCmeNestedUiModel)
        {
            // Calling get(0) means both lists need at least one item here.
            val isBookmarkSame = other.items.get(0).isBookmarked == items.get(0).isBookmarked
            val isDownloaded = other.items.get(0).downloadState == items.get(0).downloadState

            // Bookmark is checked first, so if both bookmark and download state differ, only
            // BookmarkStateChanged is returned.
            if (!isBookmarkSame) {
                return ChangePayload.BookmarkStateChanged
            }
            else if (!isDownloaded) {
                return ChangePayload.DownloadStateChanged
            }
        }

        return Payloadable.None
    }


    sealed class ChangePayload : Payloadable
    {
        object BookmarkStateChanged : ChangePayload()
        object DownloadStateChanged : ChangePayload()
    }


    override fun toString(): String {
        return "GrCmeNestedUiModel(textHighlight=$textHighlight, items=$items)"
    }

    override fun content(): Content {
        return Content(textHighlight, items)
    }

    inner class Content(val textHighlight: String?, val items: List<GRCmeUIModel>) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return textHighlight == other.textHighlight &&
                        items == other.items
            }
            return false
        }

        override fun hashCode(): Int {
            return Objects.hash(
                textHighlight,
                items
            ) * 32
        }
    }

}
