package com.quarero.mobile.renletec

/**
 * Describes the running platform through one readable name.
 */
interface Platform {
    val name: String
}
