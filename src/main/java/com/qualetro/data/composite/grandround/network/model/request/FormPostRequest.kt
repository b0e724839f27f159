/*
 * Pairs a form field name with a value that may be null.
 */
package com.qualetro.data.composite.grandround.network.model.request

data class FormPostRequest(var name: String,
                           var value: FormValuePostRequest?)
