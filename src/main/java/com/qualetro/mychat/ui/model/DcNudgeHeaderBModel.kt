package com.qualetro.mychat.ui.model

/**
 * The header row of a nudge list: the element's subtitle and description.
 */
class DcNudgeHeaderBModel {
    var title: String? = null
    var description: String? = null
}
