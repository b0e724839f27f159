/*
 * Carries a field's text plus an optional code, null by default.
 */
package com.qualetro.data.composite.grandround.network.model.request

data class FormValuePostRequest(var text: String,
                                var code: String? = null)
