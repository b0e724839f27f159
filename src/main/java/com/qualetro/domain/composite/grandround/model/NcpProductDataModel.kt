/*
 * Immutable holder for one product's data, grouping nested template, image, speciality and
 * visibility models with counts, sponsor, banner redirection and arcade fields. Every property is
 * nullable and defaults to null, so callers can build it with named arguments and set only the
 * fields they have.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * As a data class, equality, hashing and copy cover all properties, so copy(title = "A") changes
 * only the title.
 */
data class NcpProductDataModel(
    val ncpProductTemplateDataModel: NcpTemplateDataModel? = null,
    val dateOfUpdation: Int? = null,
    val image: NcpImageDataModel? = null,
    val categoryName: String? = null,
    val playerCount: Int? = null,
    val likeCount: Int? = null,
    val commentCount: Int? = null,
    val playCount: Int? = null,
    val commentFlag: Int? = null,
    val productTypeId: Int? = null,
    val title: String? = null,
    val targetId: Int? = null,
    val targetType: String? = null,
    val targetUrl: String? = null,
    val sponsorImage: String? = null,
    val sponsorName: String? = null,
    val productType: Int? = null,
    val dateOfCreation: Int? = null,
    val bannerRedirectionId: Int? = null,
    val bannerRedirectionType: String? = null,
    val bannerRedirectionUrl: String? = null,
    val arcadeId: String? = null,
    val screenMode: String? = null,
    val specialities: List<GRSpecialityDataModel>? = null,
    val isLiked: Int? = null,
    val contentVisibility: GRContentVisibilityDataModel? = null,
)
