/*
 * Maps a network webinar publisher into the domain publisher model, turning null strings into
 * empty strings, null flags into false and a null id into 0. Follower text becomes an Int through
 * parseFollowersCountFromApi, which the V2 content mapper also calls.
 */
package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.webinar.network.model.response.WebinarPublisher
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel

fun WebinarPublisher.toWebinarContentPublisherDataModel(): WebinarContentPublisherDataModel {
    return WebinarContentPublisherDataModel(
        banner = ban ?: "",
        code = code.orEmpty(),
        description = dsc.orEmpty(),
        isFollowed = fld ?: false,
        followers = flw.parseFollowersCountFromApi(),
        type = typ.orEmpty(),
        publisherType = ptyp?.takeIf { it.isNotEmpty() } ?: typ?.takeIf { it.isNotEmpty() } ?: "CHANNEL",
        sponsorTitle = spt.orEmpty(),
        isSponsored = spr ?: false,
        title = ttl.orEmpty(),
        termsAndConditions = tnc.orEmpty(),
        image = img.orEmpty(),
        sponsorFooterText = sft.orEmpty(),
        sponsorImage = simg.orEmpty(),
        sponsorName = sn.orEmpty(),
        publisherName = n.orEmpty(),
        publisherId = uid ?: 0,
        contentVisibility = this.contentVisibility?.let {
            // Unlike the V2 mapper, a missing visibility object leaves contentVisibility null
            // rather than building one with defaults.
            WebinarContentVisibilityDataModel(
                display = it.display,
                verifyMessage = it.verifyMessage,
                verifyTitle = it.verifyTitle
            )
        }
    )
}

// Uses the leading digits if any; otherwise all digits in the text, at most 9 of them.
fun String?.parseFollowersCountFromApi(): Int {
    // Null and whitespace-only text both end up empty here and give 0.
    val raw = this?.trim().orEmpty()
    if (raw.isEmpty()) return 0
    // For example, "1.2k" keeps the leading "1" and gives 1, while "Followers: 1,200" has no
    // leading digit, so its digits join into "1200".
    val leadingDigits = raw.takeWhile { it.isDigit() }
    if (leadingDigits.isNotEmpty()) return leadingDigits.toInt()
    val allDigits = buildString {
        raw.forEach { ch ->
            if (ch.isDigit()) append(ch)
        }
    }.take(9)
    // Nine digits top out at 999,999,999, which fits in an Int, so toIntOrNull returns null only
    // when no digit was found.
    return allDigits.toIntOrNull() ?: 0
}
