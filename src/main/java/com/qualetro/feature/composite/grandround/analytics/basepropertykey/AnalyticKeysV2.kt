/*
 * Lists the shared analytics property keys as BasePropertyKey constants, each paired with a
 * lowercase snake_case id string. Code that matches keys by id relies on these exact strings, so
 * renaming a constant keeps its key, but editing a string changes it.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class AnalyticKeysV2(override val id: String) : BasePropertyKey {
    ACTION_ON("action_on"), //entity id
    ACTION_TYPE("action_type"), //entity alias
    CTA_TYPE("cta_type"),
    CURRENT_SCREEN_ID("current_screen_id"),
    CURRENT_SCREEN_NAME("current_screen_name"),
    EVENT_NAME("event_name"),
    ID("id"), //entity id
    LOCATION("location"),
    PRODUCT_TYPE("product_type"), //Entity Name
    PRODUCT_TYPE_CUSTOM_ID("product_type_custom_id"),
    PRODUCT_TYPE_ID("product_type_id"),
    RANK("rank"), //position
    SESSION_ID("session_id"),
    SESSION_TIME("session_time"),
    TRACK_ID("track_id"),
    UTM("utm")
}
