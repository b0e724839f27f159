package com.qualetro.feature.composite.grandround.adapter

import android.util.Patterns

import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase

import kotlinx.coroutines.flow.first

// Web URLs are used as they are; anything else is looked up for a pre-signed URL.
suspend fun GRFeedDelegateAdapterV2.resolveVideoUrl(url: String): String? {
    if (Patterns.WEB_URL.matcher(url).matches()) return url
    // Only the first emission is used, and an empty pre-signed URL becomes null.
    val type = getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(url)).first()
    return type.preSignedUrl.takeIf { it.isNotEmpty() }
}
