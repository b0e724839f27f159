/*
 * Holds CME points plus online and offline certificate counts and texts; counts default to 0 and
 * texts to empty, yet every field accepts null.
 */
package com.qualetro.domain.composite.grandround.model

data class MyVaultPointDataModel(
        val cmePoint: CmePointDataModel? = null,
        val offlineCertificateCount: Int? = 0,
        val offlineText: String? = "",
        val onlineCertificateCount: Int? = 0,
        val onlineText: String? = "",
        val title: String? = ""
)
