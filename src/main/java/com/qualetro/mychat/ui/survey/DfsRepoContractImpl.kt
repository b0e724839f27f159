/*
 * Turns the callback-based DfsRepo detail lookup into a suspend function that returns the detail
 * URL or null.
 */
package com.qualetro.mychat.ui.survey

import com.qualetro.feature.core.navigation.DfsRepoContract
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.survey.data.repo.DfsRepoImpl
import com.qualetro.mychat.ui.survey.domain.repo.DfsRepo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DfsRepoContractImpl : DfsRepoContract {

    private val dfsRepo: DfsRepo = DfsRepoImpl()

    /**
     * Suspends until the listener fires, and the coroutine resumes exactly once with the URL or
     * with null. An error and a non-String success both give null, so callers cannot tell a
     * failure from an unusable result.
     */
    override suspend fun getDfsDetailUrl(productTypeId: String, isModuleType: Boolean): String? =
        suspendCancellableCoroutine { cont ->
            dfsRepo.getDfsDetail(
                productTypeId,
                object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        cont.resume(null)
                    }

                    override fun onSuccess(value: Any) {
                        // Only a String result is a usable URL
                        (value as? String)?.let {
                            cont.resume(it)
                        } ?: cont.resume(null)
                    }
                },
                false,
                isModuleType
            )
        }
}
