/*
 * Defines the string constants "about" and "faq" for channel tab entries.
 */
package com.qualetro.feature.composite.channel.constants

const val CHANNEL_ABOUT_TAB = "about"
const val CHANNEL_ABOUT_FAQ = "faq"
