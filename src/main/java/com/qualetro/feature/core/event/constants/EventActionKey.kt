/*
 * Enumerates event action keys, each bound to a fixed integer id through IntSerializableEnum, with
 * a companion object that hands IntSerializerEnum every constant together with UNKNOWN. The ids
 * are neither contiguous nor in declaration order, so anything keyed on these values must use id
 * rather than ordinal.
 */
package com.qualetro.feature.core.event.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class EventActionKey(override val id: Int): IntSerializableEnum {

    /**
     * The only negative id, and the constant passed to IntSerializerEnum alongside values().
     */
    UNKNOWN(-1),

    BOOKMARK_UPDATED(1),

    COMMENT_LIKE_UPDATED(2),

    CME_REMARK_UPDATE(3),

    CME_DOWNLOAD(4),

    COMMENT_ADDED(5),

    REPLY_ADDED(6),

    OFFLINE_CME_ADDED(7),

    /**
     * No constant uses id 8, so the ids jump from 7 to 9 here.
     */
    REPLY_LIKE_UPDATED(9),

    CME_REATTEMPT(10),

    CME_SUCCESS(11),

    USER_PUBLICATION_ADDED(12),

    OFFLINE_CME_DELETED(13),

    OFFLINE_CME_EDITED(14),

    DOC_TALK_DOWNLOAD(15),

    LIKE_COUNT_UPDATED(16),

    EVENT_GOING(17),

    VIEW_COUNT_UPDATED(18),

    /**
     * Ids 47 and 48 sit between 18 and 19, so the declaration order does not follow id order.
     */
    FULL_SCREEN_MODE(47),

    SURVEY_STATUS(48),

    COMMENT_EDIT(19),

    REPLY_EDIT(20),

    REPLY_REMOVED(21),

    COMMENT_REMOVED(22),

    POST_REMOVED(23),

    POST_EDITED(24),

    PUNCH_BUTTON_STATUS(25),

    SAMPLE_BUTTON_STATUS(26),

    USER_PROFILE_PIC_UPDATED(27),

    USER_NAME_UPDATED(28),

    BOOKMARK_DOCTALK_MODEL(29),

    BOOKMARK_CLINICAL_RESOURCE_MODEL(30),

    CONNECTION_REQUEST_COUNT(31),

    NOTIFICATION_COUNT(32),

    CONNECTION_COUNT(33),

    CME_COUNT(34),

    SUBSCRIBE_STATUS_UPDATED(35),

    // Broadcast for connection status update
    CONNECTION_STATUS_UPDATED(36),

    PROFILE_PIC_UPDATED(37),

    DOC_TALK_LIKED(38),

    CALLING_END(39),

    CALLING_SPEAKER(40),

    CALL_DURATION(41),

    WEBINAR_REGISTER(42),

    BOOKMARK_EDITOR_CHOICE(43),

    BOOKMARK_COMMENT_COUNT_UPDATED(44),

    // Broadcast for game play count
    GAME_PLAY_COUNT(45),

    // Broadcast for game player count
    GAME_PLAYER_COUNT(46),
    /**
     * This semicolon ends the constant list and is required before the companion object can be
     * declared.
     */
    ;

    /**
     * values() lists every constant in declaration order, so a newly added entry reaches
     * IntSerializerEnum without changes here.
     */
    companion object : IntSerializerEnum<EventActionKey>(EventActionKey.values(), UNKNOWN)
}
