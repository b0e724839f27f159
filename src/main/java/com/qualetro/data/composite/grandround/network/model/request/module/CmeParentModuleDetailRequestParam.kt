/*
 * Request parameters pairing a module code with its section code.
 */
package com.qualetro.data.composite.grandround.network.model.request.module

data class CmeParentModuleDetailRequestParam(
    val code: String,
    val sectionCode: String
)
