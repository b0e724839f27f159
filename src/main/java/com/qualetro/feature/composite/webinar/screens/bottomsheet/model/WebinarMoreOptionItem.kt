/*
 * Enumerates nine option kinds, including saving, reporting, withdrawing, editing and deleting.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.model

enum class WebinarMoreOptionItem {
    SAVED,
    CHANNEL_DETAILS,
    COMMUNITY_DETAILS,
    NOT_INTERESTED,
    REPORT,
    PROFILE,
    WITHDRAW,
    EDIT,
    DELETE
}
