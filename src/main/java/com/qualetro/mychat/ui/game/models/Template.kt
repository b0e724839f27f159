/*
 * Holds one game card template: color, two font style strings, image, text and id.
 */
package com.qualetro.mychat.ui.game.models

data class Template(
	val color: GameCardsColor,
	val cta_text_font_style1: String,
	val cta_text_font_style2: String,
	val image: NCPImages,
	val text: NCPText,
	val template_id: Int
)
