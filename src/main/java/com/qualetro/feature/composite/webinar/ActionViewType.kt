/*
 * Defines three constants, LIKE_ACTIONS, INTERESTED_ACTIONS and DEFAULT, with no fields or
 * behaviour.
 */
package com.qualetro.feature.composite.webinar

enum class ActionViewType {
    LIKE_ACTIONS,
    INTERESTED_ACTIONS,
    DEFAULT
}
