/*
 * Turns a media reference into a fetchable URL, passing web URLs through unchanged and asking the
 * keeper media use case for a presigned URL otherwise.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.util.Patterns
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import kotlinx.coroutines.flow.first

class PrefetchNextVideoUrlResolver(
    private val adapter: GRFeedDelegateAdapterV2,
) {
    suspend operator fun invoke(url: String): String? {
        if (Patterns.WEB_URL.matcher(url).matches())
            return url
        val media =
            adapter.getKeeperMediaTypeUseCase.execute(
                GetKeeperMediaTypeUseCase.Param(url),
            ).first()
        // An empty presigned URL yields null.
        return media.preSignedUrl.takeIf { it.isNotEmpty() }
    }
}
