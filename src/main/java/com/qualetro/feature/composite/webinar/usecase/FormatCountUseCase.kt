/*
 * Builds display labels for counts by joining a number to a localized word fetched from
 * LocalizationManager on every call. Each formatter picks a singular or plural key by value. Zero
 * is handled differently per method: it can give "0 word", the bare word, or an empty string. The
 * injected manager is the only state, so calls may run in any order.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import java.math.BigDecimal
import javax.inject.Inject

class FormatCountUseCase @Inject constructor(
    private val localizationManager: LocalizationManager
) {

    /**
     * When live, every branch uses WATCHING, so 5 gives "5 " plus that word. Otherwise both 0 and
     * 1 take the singular VIEW, and anything else, including negatives, takes VIEWS.
     */
    fun formatViewCount(count: Int, isLive: Boolean): String {
        return if (isLive) {
            when (count) {
                0 -> "0 ${localizationManager.getLocaleString(WebinarLocalEnums.WATCHING)}"
                1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.WATCHING)}"
                else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.WATCHING)}"
            }
        } else {
            when (count) {
                0 -> "0 ${localizationManager.getLocaleString(WebinarLocalEnums.VIEW)}"
                1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.VIEW)}"
                else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.VIEWS)}"
            }
        }
    }

    /**
     * The count arrives as a ready string and is used verbatim, with no singular or plural choice.
     */
    fun formatLivCount(count: String): String {
        return "$count ${localizationManager.getLocaleString(WebinarLocalEnums.WATCHING)}"
    }

    /**
     * Here 0 reads "0 " plus LIKE, while the comment variant below drops the number for zero.
     */
    fun formatLikeCount(count: Int): String {
        return when (count) {
            0 -> "0 ${localizationManager.getLocaleString(WebinarLocalEnums.LIKE)}"
            1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.LIKE)}"
            else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.LIKES)}"
        }
    }
    /**
     * Zero returns an empty string instead of "0 " plus a word. The comment and repost formatters
     * below do the same.
     */
    fun formatChannelFollowerCount(count: Int): String {
        return when (count) {
            0 -> ""
            1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.FOLLOWER)}"
            else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.FOLLOWERS)}"
        }
    }

    fun formatCommentCount(count: Int): String {
        return when (count) {
            0 -> ""
            1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.COMMENT)}"
            else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.COMMENTS)}"
        }
    }

    /**
     * Zero gives the bare REPLY word with no number; 3 gives "3 " plus REPLIES.
     */
    fun formatReplyCountForComment(count: Int): String {
        return when (count) {
            0 -> localizationManager.getLocaleString(WebinarLocalEnums.REPLY)
            1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.REPLY)}"
            else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.REPLIES)}"
        }
    }

    /**
     * Zero gives the bare LIKE word.
     */
    fun formatLikeCountForComment(count: Int): String {
        return when (count) {
            0 -> localizationManager.getLocaleString(WebinarLocalEnums.LIKE)
            1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.LIKE)}"
            else -> "$count ${localizationManager.getLocaleString(WebinarLocalEnums.LIKES)}"
        }
    }

    /**
     * Chooses the empty-engagement prompt by whether commenting is enabled.
     */
    fun formatHeroEngagementEmptyCallToAction(commentEnabled: Boolean): String {
        return if (commentEnabled) {
            localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL)
        } else {
            localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_TO_LIKE)
        }
    }

    fun formatCompletedCreditsCount(count: Double?): String {

        // Null yields an empty label before any arithmetic runs.
        if(count == null)
        {
            return ""
        }
        // Whole values drop the decimal, so 3.0 becomes "3". Fractions go through BigDecimal with
        // trailing zeros stripped, so 2.50 becomes "2.5".
        val numberText = if (count % 1.0 == 0.0) {
            count.toInt().toString()
        } else {
            BigDecimal.valueOf(count).stripTrailingZeros().toPlainString()
        }

        return when {
            // Zero and negatives give an empty string. Exactly 1.0 gives "+1" with CREDIT. For
            // example, 2.5 gives "+2.5" with CREDITS.
            count <= 0 -> ""
            count == 1.0 -> "+1 ${localizationManager.getLocaleString(WebinarLocalEnums.CREDIT)}"
            else -> "+$numberText ${localizationManager.getLocaleString(WebinarLocalEnums.CREDITS)}"
        }
    }

    /**
     * Always prints the number, including zero, with the same NOTIFIED word.
     */
    fun formatNotifiedCount(count: Int): String {
        return "$count ${localizationManager.getLocaleString(WebinarLocalEnums.NOTIFIED)}"
    }

    /**
     * Draws its words from the home feed enums rather than the webinar ones.
     */
    fun formatRepostCount(count: Int): String {
        return when (count) {
            0 -> ""
            1 -> "1 ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)}"
            else -> "$count ${localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL)}"
        }
    }
}
