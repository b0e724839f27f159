/*
 * Wraps a highlight text and a list of articles as one adapter item that is keyed and diffed by
 * its first article. id() takes the first article's id hash. content() returns a Content whose
 * equals and hashCode compare the highlight and a fixed set of the first article's fields.
 * payload() reports which of those fields changed, so a partial update can be chosen. All three
 * look only at the first article, so later articles in the list never affect identity, equality or
 * payload.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import java.util.Objects

data class GrArticleNestedUiModel(val textHighlight: String?, val items: List<GrArticleUiModel>) : DelegateAdapterItem
{
    override fun id(): Any {
        // An empty list gives id 0, so two empty sections share the same id.
        return items.getOrNull(0)?.id?.hashCode() ?: 0
    }

    override fun payload(other: Any): Payloadable {
        if(other is GrArticleNestedUiModel)
        {
            // Each flag is true when the field is unchanged. Calling get(0) means both lists need
            // at least one article here.
            val isBookmarkSame = other.items.get(0).isBookmarked == items.get(0).isBookmarked
            val isLikeSame = other.items.get(0).isLiked == items.get(0).isLiked
            val isChannelSame = other.items.get(0).channel?.isSubscribed == items.get(0).channel?.isSubscribed
            val isCommentChange = other.items.get(0).commentList == items.get(0).commentList
            val isWithoutThoughtChanged = other.items.get(0).isWithoutThought == items.get(0).isWithoutThought

            // At least two of bookmark, like and channel state changed
            if ((!isBookmarkSame && !isLikeSame) || (!isBookmarkSame && !isChannelSame) || (!isLikeSame && !isChannelSame)) {
                // For example, if bookmark and channel both differ while like matches, the second
                // clause holds and all states are refreshed together.
                return ChangePayload.UpdateAllStates
            }
            else if (!isBookmarkSame) {
                return ChangePayload.BookmarkStateChanged
            }
            else if (!isLikeSame) {
                return ChangePayload.LikeStateChanged
            }
            else if (!isChannelSame) {
                return ChangePayload.ChannelStateChanged
            }
            else if (!isCommentChange) {
                // The comment and repost checks are reached only when bookmark, like and channel
                // all match, so a like change hides a comment change made at the same time.
                return ChangePayload.CommentStatusChanged
            }
            else if (!isWithoutThoughtChanged) {
                return ChangePayload.RepostStateChanged
            }
        }

        // Returned when the other item is of another type, and when none of the five compared
        // fields differ.
        return Payloadable.None
    }

    sealed class ChangePayload : Payloadable {
        object BookmarkStateChanged : ChangePayload()
        object LikeStateChanged : ChangePayload()
        object ChannelStateChanged : ChangePayload()
        object UpdateAllStates : ChangePayload()
        object CommentStatusChanged : ChangePayload()
        object RepostStateChanged : ChangePayload()
    }


    override fun toString(): String {
        return "GrArticleNestedUiModel(textHighlight=$textHighlight, items=$items)"
    }

    override fun content(): Content {
        return Content(textHighlight, items)
    }

    inner class Content(val textHighlight: String?, val items: List<GrArticleUiModel>) {
        /**
         * Besides the fields that payload() checks, equality also compares repostCount and
         * hidePublisher of the first article. An empty list compares as a null first item.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                val currItem = items.firstOrNull()
                val otherItem = other.items.firstOrNull()
                return textHighlight == other.textHighlight &&
                        currItem?.isBookmarked.toBoolean() == otherItem?.isBookmarked.toBoolean() &&
                        currItem?.isLiked.toBoolean() == otherItem?.isLiked.toBoolean() &&
                        currItem?.channel?.isSubscribed.toBoolean() == otherItem?.channel?.isSubscribed.toBoolean() &&
                        currItem?.commentList == otherItem?.commentList &&
                        currItem?.isWithoutThought == otherItem?.isWithoutThought &&
                        currItem?.repostCount == otherItem?.repostCount &&
                        currItem?.hidePublisher == otherItem?.hidePublisher
            }
            return false
        }

        /**
         * Hashes the same fields that equals compares, so equal Contents get equal hashes.
         */
        override fun hashCode(): Int {
            val currItem = items.firstOrNull()
            return Objects.hash(
                textHighlight,
                currItem?.isBookmarked.toBoolean(),
                currItem?.isLiked.toBoolean(),
                currItem?.channel?.isSubscribed.toBoolean(),
                currItem?.commentList,
                currItem?.isWithoutThought,
                currItem?.repostCount,
                currItem?.hidePublisher
            ) * 32
        }
    }

}
