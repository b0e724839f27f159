/*
 * Serializable holder for a tab identifier that defaults to "ALL".
 */
package com.qualetro.feature.composite.cme

import java.io.Serializable

data class CmeMetaData(
    val tabIdentifier: String = "ALL",
): Serializable
