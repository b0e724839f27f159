/*
 * Wraps a mutable list of FormPostRequest entries, empty by default.
 */
package com.qualetro.data.composite.grandround.network.model.request

data class FormDataRequest(var formData: MutableList<FormPostRequest> = arrayListOf())
