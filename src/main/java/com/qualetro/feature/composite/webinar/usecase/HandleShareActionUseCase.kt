/*
 * Turns a share request into a flow of Resource<Unit> that opens either a story repost or a share
 * bottom sheet. If the Param carries a product model, the model and its UI mapping go to
 * GRInteractor, and a single Success ends the flow. Otherwise the entity code and type fetch share
 * content through ShareSocialActionsUseCase, and its Loading, Success and Error results are passed
 * on, with the sheet opened on non-null content. The grInteractor field must be injected before
 * the flow is collected.
 */
package com.qualetro.feature.composite.webinar.usecase

import android.app.Activity

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.webinar.constants.WebinarStatus as DataWebinarStatus
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class HandleShareActionUseCase @Inject constructor(
    private val shareSocialActionsUseCase: ShareSocialActionsUseCase,
    private val grProductsUiModelMapper: GRProductsUiModelMapper
) : QueryUseCase<Any?, Resource<Unit>>() {

    /**
     * Wrapped in Dagger's Lazy, so the GRInteractor is created only on the first get() call.
     */
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    /**
     * Maps types by numeric id and falls back to OTHER when fromNumVal finds no match.
     */
    private fun grProductTypeToDq(entityType: GRProductType): DQProductType =
        DQProductType.fromNumVal(entityType.id) ?: DQProductType.OTHER

    data class Param(
        val activity: Activity,
        val entityCode: String,
        val entityType: GRProductType,
        val showDirectShareSheet: Boolean = false,
        val productModel: GRProductsDataModel? = null,
        /** Forwarded to [GRInteractor.openStoryRepostV2] on the product-model path.
         * Ignored on the generic share-content path. */
        val analyticsUIInfo: AnalyticsUIInfo? = null,
        /** Webinar status, forwarded on the product-model path. Ignored on the generic
         * share-content path. */
        val webinarStatus: WebinarStatus? = null,
        /** Webinar code, forwarded on the product-model path. Ignored on the generic
         * share-content path. */
        val webinarCode: String? = null
    )

    override fun start(data: Any?): Flow<Resource<Unit>> {
        /**
         * The unchecked cast fails for null or any input other than Param.
         */
        val param = data as Param
        /**
         * The flow is cold, so no interactor or network work runs until it is collected.
         */
        return flow {
            // With a product model, open the repost story directly via GRInteractor and
            // skip the share-content fetch.
            param.productModel?.let { product ->
                val productModelUi = grProductsUiModelMapper.convert(product)
                // The webinar status is converted from the domain enum to the data enum by name,
                // and a null status stays null.
                grInteractor.get().openStoryRepostV2(
                    product,
                    null,
                    null,
                    null,
                    param.analyticsUIInfo ?: AnalyticsUIInfo(),
                    param.webinarStatus?.let { DataWebinarStatus.from(it.name) },
                    param.webinarCode,
                    productModelUi
                )
                emit(Resource.Success(Unit))
                // Returning here ensures the share-content request never starts on this path.
                return@flow
            }

            // Otherwise fetch the share content and open the share sheet.
            val request = ShareRequestParam(param.entityCode, grProductTypeToDq(param.entityType))
            // The three onEach stages emit from inside collect, so every result is sent through
            // the outer flow's collector.
            shareSocialActionsUseCase.execute(request)
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach {
                    // Error values fall through here and are re-emitted by the next stage.
                    when (it) {
                        is Resource.Success -> {
                            val resp = it.data
                            // A Success with no data emits an Error, and no sheet is opened.
                            if (resp != null) {
                                grInteractor.get().openShareBottomSheet(
                                    param.activity, resp.emailContent, resp.emailTitle,
                                    resp.shareLink, resp.otherContent, param.showDirectShareSheet
                                )
                                emit(Resource.Success(Unit))
                            } else {
                                emit(Resource.Error(Exception("Share content is null")))
                            }
                        }
                        else -> Unit
                    }
                }
                .onEach { if (it is Resource.Error) emit(Resource.Error(it.error)) }
                .collect()
        }
    }
}
