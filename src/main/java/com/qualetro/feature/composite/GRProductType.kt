/*
 * Product types identified by a numeric id for serialization; the companion is built from every
 * entry and is also given UNKNOWN, the entry with id 0.
 */
package com.qualetro.feature.composite

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class GRProductType(override val id: Int) : IntSerializableEnum {
    UNKNOWN(0),
    FEED(1),
    COMMENT(2),
    ARTICLE(3),
    EVENT(7),
    CME(8),
    BANNER(9),
    CHANNEL(10),
    USER(14),
    DRUG_SAMPLE(15),
    DOCTALK(24),
    SURVEY(25),
    WEBINAR(27),
    PHARMA(28),
    CONNECTION(29),
    ADD_TO_POST(31),
    NUDGE_CARD(33),
    SERIES(36),
    THERAPEUTIC(39),
    QUICK_ACTION_BAR(42),
    EDITOR_CHOICE(46),
    COMMUNITY(47),
    NCP(48),
    HCF(50),
    GAME(49),
    /**
     * Ids are not in declaration order: FEED_PROGRESS (999) sits among the 50s and GAME (49)
     * follows HCF (50), so entry order must not be taken as id order.
     */
    FEED_PROGRESS(999),
    STORY(51),
    LOADING(101),
    NUDGE_VERIFY_GENERIC_TYPE_1(102),
    NUDGE_VERIFY_GENERIC_TYPE_2(103),
    NUDGE_COMMUNITY(104),
    NCP_GAME(105),
    HEALTH_CARD_ITEM(106),
    HEALTH_CARD_DEFAULT(107),
    HEALTH_CARD_FESTIVE(108),
    HEALTH_CARD_EDITABLE(109),
    EMPTY(110),
    REPOST(111),
    NO_STORY(112),
    /**
     * Several ids equal DQProductType numbers, for example DOCTALK 24 and DX_FEED 99.
     */
    DX_FEED(99),
    MODULE(126);

    companion object: IntSerializerEnum<GRProductType>(values(), UNKNOWN)
}
