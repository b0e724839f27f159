/*
 * Holds a nudge's labels and codes; both codes are required and every other field may be null.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class LabelDataModel(
    var nudgeMasterCode: String,
    var nudgeCode: String,
    var nudgeTitle: String?,
    var nudgeDescription: String?,
    var nudgeParameter: String?,
    var nudgeType: String?,
    var logoFieldCode: String?
)
