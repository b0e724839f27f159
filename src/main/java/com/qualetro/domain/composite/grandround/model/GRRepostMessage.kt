/*
 * Holds three nullable texts: a description, a title and a hint.
 */
package com.qualetro.domain.composite.grandround.model

data class GRRepostMessage(
        val description: String?,
        val title: String?,
        val hint: String?
)
