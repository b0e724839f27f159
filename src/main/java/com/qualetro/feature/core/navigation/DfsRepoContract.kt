/*
 * Suspending contract that resolves a nullable detail URL from a product type id and module flag.
 */
package com.qualetro.feature.core.navigation

interface DfsRepoContract {
    suspend fun getDfsDetailUrl(productTypeId: String, isModuleType: Boolean): String?
}
