/*
 * Fixes which side of a Mira chat conversation a message came from.
 */
package com.quarero.mobile.renletec.feature.mira.data.model

enum class MiraMessageRole {
    USER,
    ASSISTANT,
}
