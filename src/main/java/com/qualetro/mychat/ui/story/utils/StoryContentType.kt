/*
 * Lists story content kinds, each exposing its string value as id; the companion is built from
 * every constant and NOT_DEFINED.
 */
package com.qualetro.mychat.ui.story.utils

enum class StoryContentType(val value: String) : StringSerializableEnum{
    TEMPLATE("TEMPLATE"),
    REPOST("REPOST"),
    CERTIFICATE("CERTIFICATE"),
    PHARMA("PHARMA"),
    PHARMAREPOST("PHARMAREPOST"),
    STORY("STORY"),
    NOT_DEFINED(""),


    ;

    override val id: String get() = value

    companion object : StringSerializerEnum<StoryContentType>(StoryContentType.values(), NOT_DEFINED)
}
