/*
 * Chooses which clickable segments a feed header shows for a given feed type. Each segment is an
 * ordered triple of display text, navigation target and link style. The username link comes first
 * and is bold only, while community and more-count links are bold and underlined. Feed types not
 * listed get null.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.GRFeedType
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.feature.core.model.linkBoldOnly
import com.qualetro.feature.core.model.linkBoldUnderline

fun getLinkProperties(
    feedType: GRFeedType,
    userName: String,
    communityTitle: String,
    moreCount: String,
    associationCount: String,
    countOfMoreCount: Int
): List<Triple<String, GRFeedUserProfileNavigation, LinkProperties>>? {

    val usernameLink = Triple(userName, GRFeedUserProfileNavigation.PROFILE, linkBoldOnly)
    val communityLink = Triple(communityTitle, GRFeedUserProfileNavigation.COMMUNITY, linkBoldUnderline)
    // Built as a function because the ASSOCIATION_MORE case needs two more-links with different
    // texts.
    val moreLink: (String) -> Triple<String, GRFeedUserProfileNavigation, LinkProperties> = {
        Triple(it, GRFeedUserProfileNavigation.POST_MORE, linkBoldUnderline)
    }

    return when (feedType) {

        GRFeedType.COMMUNITIES,GRFeedType.COMMUNITY_ASSOCIATION ->
            listOf(usernameLink, communityLink, moreLink(moreCount))

        // Example: a countOfMoreCount of 1 gives only the username and community links, while 2
        // also adds the more link with the moreCount text.
        GRFeedType.COMMUNITY -> if (countOfMoreCount > 1) {
            listOf(usernameLink, communityLink, moreLink(moreCount))
        } else {
            listOf(usernameLink, communityLink)
        }

        GRFeedType.ASSOCIATION ->
            listOf(usernameLink, moreLink(associationCount))

        GRFeedType.ASSOCIATION_MORE ->
            listOf(usernameLink, moreLink(associationCount), moreLink(moreCount))

        else -> null
    }


}
