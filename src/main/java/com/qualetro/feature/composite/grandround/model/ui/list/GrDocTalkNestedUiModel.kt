/*
 * Groups doc-talk items into one adapter item whose identity, change payload and content equality
 * look only at the first item in the list. Content equality decides whether anything shown has
 * changed, and payload names the single kind of change found between two instances. Both check the
 * same fields of that first item: its first media entry when it is a video (mute and playback
 * state), channel subscription, comments, likes and reposts. Content also carries the first item's
 * title.
 */
package com.qualetro.feature.composite.grandround.model.ui.list

import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import java.util.Objects

data class GrDocTalkNestedUiModel(
    val textHighlight: String?,
    val items: List<GRDocTalkUIModel>
) : DelegateAdapterItem {
    /**
     * Falls back to 0 when the list is empty, so the id follows the first item only.
     */
    override fun id(): Any {
        return items.firstOrNull()?.id ?: 0
    }

    /**
     * Checks run in a fixed priority order and the first difference found wins. For example, when
     * both mute state and like count change, only MuteStateChanged is returned. A non-matching
     * type or no difference yields None.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GrDocTalkNestedUiModel) {
            val oldItem = other.items.firstOrNull()
            val newItem = items.firstOrNull()


            // Each value is the first media entry when it is a video, or null otherwise; the mute
            // and playback pairs read the same entry.
            val oldMuted = oldItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
            val newMuted = newItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
            val oldPlayback = oldItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
            val newPlayback = newItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
            val oldSub = oldItem?.channelUiModel?.isSubscribed
            val newSub = newItem?.channelUiModel?.isSubscribed
            val commentChanged = oldItem?.commentList!= newItem?.commentList
            val likeChanged = oldItem?.isLiked!= newItem?.isLiked
            val likeDataChanged = oldItem?.likeCount!= newItem?.likeCount
            // True when either the without-thought flag or the repost count differs.
            val oldRepost = (oldItem?.isWithoutThought== newItem?.isWithoutThought &&  oldItem?.repostCount== newItem?.repostCount).not()
            val oldMask = oldItem?.maskUiModel
            // If mute state changed, return MuteStateChanged
            if (oldMuted?.isMuted != newMuted?.isMuted) {
                return ChangePayload.MuteStateChanged
            }

            // If playback state changed, return PlaybackStateChanged
            if (oldPlayback?.playbackState != newPlayback?.playbackState && oldMask!=null && !oldMask.isMasked) {
                return ChangePayload.PlaybackStateChanged
            }

            // If subscribe state changed, return ChannelStateChanged
            if (oldSub.toBoolean()!= newSub.toBoolean()) {
                return ChangePayload.ChannelStateChanged
            }

            if (commentChanged) {
                return ChangePayload.CommentStatusChanged
            }

            if (likeChanged || likeDataChanged) {
                return ChangePayload.LikeStatusChanged
            }

            if (oldRepost) {
                return ChangePayload.RepostStateChanged
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    override fun content(): Content {
        // Reads items[0] directly, so an empty list throws IndexOutOfBoundsException here.
        return Content(items[0].title.title, items)
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object PlaybackStateChanged : ChangePayload()
        object MuteStateChanged : ChangePayload()
        object ChannelStateChanged: ChangePayload()
        object CommentStatusChanged: ChangePayload()
        object LikeStatusChanged: ChangePayload()
        object RepostStateChanged: ChangePayload()
    }

    /**
     * Equality tells whether the displayed state is unchanged by comparing the title with the same
     * first-item fields that payload inspects.
     */
    inner class Content(val title: String,val items: List<GRDocTalkUIModel>) {
        override fun hashCode(): Int {
            val obj = items.firstOrNull()
            val mediaList = obj?.mediaList?.firstOrNull() as? GRMediaVideoUiModel
            val channelUiModel = obj?.channelUiModel?.isSubscribed.toBoolean()
            // Hashes the title and first-item fields that equals also compares. The comment list
            // is left out, which still keeps equal contents hashing alike.
            return Objects.hash(title,mediaList?.isMuted,mediaList?.playbackState,channelUiModel,obj?.isLiked,obj?.likeCount,obj?.isWithoutThought,obj?.repostCount) * 32
        }

        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                val oldItem = other.items.firstOrNull()
                val newItem = items.firstOrNull()

                val oldMuted = oldItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
                val newMuted = items.firstOrNull()?.mediaList?.firstOrNull()?.let { it as? GRMediaVideoUiModel }
                val oldPlayback = oldItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
                val newPlayback = newItem?.mediaList?.firstOrNull().let { it as? GRMediaVideoUiModel }
                val oldSub = oldItem?.channelUiModel?.isSubscribed
                val newSub = newItem?.channelUiModel?.isSubscribed
                // These flags are true when the values match, the reverse of the same-named flags
                // in payload.
                val commentChanged = oldItem?.commentList == newItem?.commentList
                val likeChanged = oldItem?.isLiked == newItem?.isLiked
                val likeDataChanged = oldItem?.likeCount == newItem?.likeCount
                val oldRepost = oldItem?.isWithoutThought == newItem?.isWithoutThought && (oldItem?.repostCount == newItem?.repostCount)

                return other.title == title &&
                        oldMuted?.isMuted == newMuted?.isMuted &&
                        oldPlayback?.playbackState == newPlayback?.playbackState &&
                        oldSub.toBoolean().equals(newSub.toBoolean()) &&
                        commentChanged &&
                        likeChanged &&
                        likeDataChanged &&
                        oldRepost
            }
            return false
        }
    }
}
