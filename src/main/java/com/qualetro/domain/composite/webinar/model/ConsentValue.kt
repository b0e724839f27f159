/*
 * Pairs nullable text and code; only code is var, so it can change later.
 */
package com.qualetro.domain.composite.webinar.model

data class ConsentValue(
    val text: String? = null,
    var code: String? = null
)
