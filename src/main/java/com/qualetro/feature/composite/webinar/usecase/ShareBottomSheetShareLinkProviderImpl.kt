/*
 * Fetches a share link for an entity by running the social-share use case in a coroutine and
 * mapping each emitted Resource to a Result passed to the callback. All calls share one long-lived
 * scope, so several fetches can run at once. Only entityCode and entityType go into the request,
 * and every error kind becomes a failure.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase
import com.qualetro.feature.core.share.ShareBottomSheetShareLinkProvider
import com.qualetro.feature.core.share.ShareLinkResult
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ShareBottomSheetShareLinkProviderImpl @Inject constructor(
    private val shareSocialActionsUseCase: ShareSocialActionsUseCase
) : ShareBottomSheetShareLinkProvider {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope for later fetches;
     * Main.immediate runs the callback on the main thread without re-dispatching when the caller
     * is already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun fetchShareLink(
        entityCode: String,
        entityType: Int,
        productType: Int?,
        productId: Any?,
        entitySubtype: String?,
        callback: (Result<ShareLinkResult>) -> Unit
    ) {
        // A number that fromNumVal cannot map yields null, so the request falls back to OTHER
        // instead of failing.
        val entityTypeEnum = DQProductType.fromNumVal(entityType) ?: DQProductType.OTHER
        val requestParam = ShareRequestParam(entityCode, entityTypeEnum)
        scope.launch {
            try {
                // The callback fires once per non-loading emission, so a flow that emits several
                // results calls it several times.
                shareSocialActionsUseCase.execute(requestParam)
                    .collect { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                val content = resource.data
                                if (content != null) {
                                    // A missing share link becomes an empty string, while the
                                    // email and other fields pass through as they are and may be
                                    // null.
                                    callback(
                                        Result.success(
                                            ShareLinkResult(
                                                shareLink = content.shareLink ?: "",
                                                emailContent = content.emailContent,
                                                emailTitle = content.emailTitle,
                                                otherContent = content.otherContent
                                            )
                                        )
                                    )
                                } else {
                                    callback(Result.failure(Exception("Share content is null")))
                                }
                            }
                            is Resource.Error -> callback(Result.failure(resource.error))
                            is Resource.NoInternet -> callback(Result.failure(Exception("No internet connection")))
                            is Resource.ErrorInSuccess -> callback(Result.failure(Exception("Error in success response")))
                            is Resource.MagistrateError -> callback(Result.failure(Exception("Magistrate error")))
                            // Loading states are ignored
                            else -> {}
                        }
                    }
            } catch (e: Exception) {
                // Exceptions thrown by execute or during collection reach the caller as a failure
                // instead of escaping the coroutine.
                callback(Result.failure(e))
            }
        }
    }
}
