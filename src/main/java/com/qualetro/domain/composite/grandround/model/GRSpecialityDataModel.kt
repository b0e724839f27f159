/*
 * Carries one speciality's names, ids, images and flags, usable as a RecordsListBaseItemDataModel.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every field defaults to null, so callers pass only known values; isSelected and isPrimary are
 * Int, not Boolean.
 */
data class GRSpecialityDataModel(
    val specialityName: String? = null,
    val specialityId: Int? = null,
    val specialityAlias: String? = null,
    val productId: Int? = null,
    val productTypeId: Int? = null,
    val logo: String? = null,
    val banner: String? = null,
    val bannerUrl: String? = null,
    val isSelected: Int? = null,
    val isPrimary: Int? = null,
    val videoCount: Int? = null,
    val appFormId: Long? = null,
    val specialityCode: String? = null,
    val specialityBaseurl: String? = null
): RecordsListBaseItemDataModel
