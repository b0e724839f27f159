/*
 * Suspending contract that resolves a file code to a media model, or null.
 */
package com.qualetro.feature.core.interactor

import com.qualetro.feature.core.model.keeper.KeeperMediaModel

interface KeeperManager {

    suspend fun getMediaUrlAndType(fileCode: String): KeeperMediaModel?

}
