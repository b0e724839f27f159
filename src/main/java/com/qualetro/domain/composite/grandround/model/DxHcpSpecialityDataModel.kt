/*
 * Holds one specialty entry; every field has a non-null default, so callers may omit any.
 */
package com.qualetro.domain.composite.grandround.model

data class DxHcpSpecialityDataModel(
        val specialityId: Long=0,
        val specialityCode: String="",
        val specialityName: String="",
        val logo: String="",
        val isPrimary: Boolean=false,
        val aliasName: String=""
)
