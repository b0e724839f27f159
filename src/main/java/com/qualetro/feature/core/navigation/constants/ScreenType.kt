/*
 * Declares screen constants, each exposing a fixed Int id through IntSerializableEnum. It also
 * builds a companion IntSerializerEnum from values() with UNKNOWN as its second argument.
 */
package com.qualetro.feature.core.navigation.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

/**
 * The id is the value the serializer interface exposes, so changing a number changes which
 * constant an id resolves to, while renaming a constant leaves its id intact.
 */
enum class ScreenType(override val id: Int) : IntSerializableEnum {
    UNKNOWN(0),
    /**
     * Ids are not all positive: LANDING_PAGER takes -1 and sits between UNKNOWN(0) and
     * ON_BOARDING(1).
     */
    LANDING_PAGER(-1),
    ON_BOARDING(1),
    FRAGMENT_HOLDER(2),
    CHAT_SEARCH(3),
    FULL_SCREEN(4),
    POSTING(5),
    POSTING_STEP1(6),
    NEW_FRAGMENT_HOLDER(7),
    POSTING_DRAFT(8),
    CHAT_SEND_MESSAGE(9),
    CLINICAL_RESOURCES(10),
    PROFILE(11),
    CREATE_GROUP(12),
    CME_FULL_SCREEN(13),
    CHANNEL(14),
    EVENT(15),
    SURVEY_FULL_SCREEN(16),
    DOC_TALK_FULL_SCREEN(17),
    WEB_VIEW_FULL_SCREEN(18),
    WEBINAR_FULL_SCREEN(19),
    VIDEO_DETAIL_FULL_SCREEN(20),
    SAMPLE(21),
    CALENDER_FULL_SCREEN(22),
    SEARCH(23),
    NOTIFICATION(24),
    VERIFICATION(25),
    CHAT_SEARCH_CONNECTION(26),
    BOOKMARK(25),
    REFER_N_EARN(26),
    REPORT(27),
    TAG_LIST(28),
    DOWNLOAD(29),
    NUDGE(30),
    COMMENT(31),
    FEED_DETAIL(32),
    CME_QUESTION_RESULT(33),
    CHAT_NEW_SEARCH(34),
    SHARE(35),
    TAG(36),
    CHAT_EDIT(37),
    ON_BOARDING_NEW(38),
    SERIES(39),
    USER_TAG(40),
    POSTING_FROM_ASK_QUESTION(41),
    CONNECTION_ACTIVITY(42),
    MEDIA_FULL_SCREEN(43),
    TUTORIAL_FULL_SCREEN(44),
    FULL_DEFAULT(45),
    PAYMENT_WEB_VIEW_FULL_SCREEN(46),
    EDETAILING(47),
    CHAT_BOT(48),
    DELETE_REASONS(49),
    EDITOR_CHOICE(50),
    COMMUNITY(51),
    COMMUNITY_CREATE_LISITING(52),
    COMMUNITY_CREATE(53),
    GAME(54),
    NCP_LISTING(55),
    GAME_DETAIL(56),
    GAME_LEADERBOARD(57),
    GAME_WEBVIEW_ACTIVITY(58);

    /**
     * values() returns constants in declaration order, which is the order the serializer receives
     * them in.
     */
    companion object : IntSerializerEnum<ScreenType>(values(), UNKNOWN)
}
