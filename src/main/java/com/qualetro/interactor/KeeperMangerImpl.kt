/*
 * Implements KeeperManager by reading a file and its type from the injected KeeperRepository and
 * converting the result to a KeeperMediaModel.
 */
package com.qualetro.interactor

import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.toKeeperMediaModel

import javax.inject.Inject

/**
 * [KeeperManager] implementation that delegates to the legacy class-based [KeeperRepository].
 */
class KeeperMangerImpl @Inject constructor(
    private val legacyKeeperRepository: KeeperRepository,
) : KeeperManager {
    /**
     * The nullable model is whatever toKeeperMediaModel returns for the repository's read of
     * fileCode.
     */
    override suspend fun getMediaUrlAndType(fileCode: String): KeeperMediaModel? =
        legacyKeeperRepository.readFileWithType(fileCode).toKeeperMediaModel()
}
