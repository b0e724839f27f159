package com.qualetro.mychat.appconfig.model

/**
 * Gson may leave app or lang null if the JSON omits them.
 */
data class Update(
    val app: App,
    val lang: Lang
)
