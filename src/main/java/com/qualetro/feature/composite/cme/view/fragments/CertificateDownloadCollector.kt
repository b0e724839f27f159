/*
 * Receives each emitted certificate media item and asks the fragment's grInteractor to download
 * it, using the media's pre-signed URL and the course details from the captured CmeDetailUiModel.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel

internal class CertificateDownloadCollector(
    private val model: CmeDetailUiModel,
    private val fragment: CmeDetailFragment
    )  : suspend  (KeeperMediaModel) -> Unit  {
    override suspend fun invoke(media: KeeperMediaModel) {

        // Nothing is downloaded while the fragment has no activity; missing certificate details
        // fall back to mi 0 and an empty course name.
        fragment.activity?.let { activity ->
            fragment.grInteractor.downloadCmeCertificate(
                context = activity,
                mi = model.certificateDetailUiModel?.mi ?: 0,
                certificateUrl = media.preSignedUrl,
                courseName = model.certificateDetailUiModel?.courseName ?: ""
            )
        }
    }
}
