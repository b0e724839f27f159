/*
 * Fetches a token through a newly created MagistrateRepository and discards the result. It can
 * only be called from a coroutine.
 */
package com.qualetro.cview

import com.qualetro.mychat.magistrate.data.MagistrateRepository

internal suspend inline fun refreshTokenOnExpiry() {
    val repository = MagistrateRepository()
    repository.getToken()
}
