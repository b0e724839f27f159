/*
 * Wraps a string as a TextUiModel title, leaving every other field at its default.
 */
package com.qualetro.feature.core.model.base

fun String.toTextUiModel() = TextUiModel(this)
