/*
 * Holds colour values as plain strings, with no parsing or validation done here.
 */
package com.qualetro.mychat.ui.game.models

/**
 * listing_background_color has a default but sits between required parameters, so skipping it
 * needs named arguments for the fields after it.
 */
data class GameCardsColor
    (
        val text_color : String,
        val carousel_select : String,
        val carousel_unselect : String,
        val listing_background_color: String = "#07040e",
        val card : String,
        val outline : String,
        val card_cta : String,
        val card_cta_another : String,
        val card_cta_text : String,
        val like_comment_share : String,
        val sponser_category : String,
        val banner_header_text : String,
        val title : String ,
        val liked_color : String,
        val extra_color_1 : String
    )
