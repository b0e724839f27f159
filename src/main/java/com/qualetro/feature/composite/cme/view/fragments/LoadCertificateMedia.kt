package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the certificate media for the given course and starts the certificate download
 * for each media item emitted.
 *
 * @param model The current CME detail UI model containing certificateCode metadata.
 */
internal suspend fun CmeDetailFragment.loadCertificateMedia(model: CmeDetailUiModel) {
    // collectLatest cancels an unfinished download call when a newer media item is emitted, so
    // only the latest emission surely completes.
    getKeeperMediaTypeUseCase.get()
        .execute(
            GetKeeperMediaTypeUseCase.Param(
                model.certificateDetailUiModel?.certificateCode ?: ""
            )
        )
        .collectLatest(CertificateDownloadCollector(model, this))
}
