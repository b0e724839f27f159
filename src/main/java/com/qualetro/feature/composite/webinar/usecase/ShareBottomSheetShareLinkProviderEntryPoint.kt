/*
 * Hilt entry point on the singleton component, letting code without constructor injection fetch
 * the ShareBottomSheetShareLinkProvider binding.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.feature.core.share.ShareBottomSheetShareLinkProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ShareBottomSheetShareLinkProviderEntryPoint {
    fun shareBottomSheetShareLinkProvider(): ShareBottomSheetShareLinkProvider

}
