/*
 * Request parameter carrying only the code of a parent module.
 */
package com.qualetro.data.composite.grandround.network.model.request.module

data class CmeParentModuleListRequestParam(
    val code: String
)
