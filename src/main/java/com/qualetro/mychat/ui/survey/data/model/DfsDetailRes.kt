/*
 * Wraps one LcsDfsDetail under lc, extending PurpleBaseRes.
 */
package com.qualetro.mychat.ui.survey.data.model

import com.qualetro.mychat.purple.model.PurpleBaseRes
import com.qualetro.mychat.ui.survey.domain.model.DfsDetailModel

data class DfsDetailRes(
    val lc: LcsDfsDetail
) : PurpleBaseRes()

/**
 * Keeps only lc.redirt and drops every other LcsDfsDetail field.
 */
fun DfsDetailRes.toDfsDetailModel() = DfsDetailModel(
    lc.redirt
)
