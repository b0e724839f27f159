/*
 * Models the entries of a record list as a closed set of two variants, a webinar or a specialty,
 * so an exhaustive when over a RecordListItem needs no else branch.
 */
package com.qualetro.domain.composite.grandround.model.webinar

sealed class RecordListItem {
    /**
     * Only link, endImageUrl and liveUserString may be null; every other field must be supplied at
     * construction.
     */
    data class Webinar(
        val webinarId: Int,
        val title: String,
        val banner: String,
        val type: String,
        val absoluteUrl: String,
        val releaseOn: Long,
        val startDatetime: Int,
        val endDatetime: Int,
        val dateOfUpdation: Int,
        val likeCount: Int,
        val description: String,
        val link: String?,
        val timezone: String,
        val showLiveCount: Int,
        val endImageUrl: String?,
        val showEndImage: Int,
        val isPaid: String,
        val minimumWatchTime: Int,
        val productType: Int,
        val productTypeId: Int,
        val status: String,
        val isLike: Int,
        val isBookmark: Int,
        val views: Int,
        val viewsString: String,
        val liveUserString: String?,
        val liveCountPrefix: String,
    ) : RecordListItem()

    /**
     * Every field defaults to null, so Specialty() builds an entry with all four fields null.
     */
    data class Specialty(
        val specialityName: String? = null,
        val specialityId: Int? = null,
        val logo: String? = null,
        val videoCount: Int? = null
    ) : RecordListItem()
}
