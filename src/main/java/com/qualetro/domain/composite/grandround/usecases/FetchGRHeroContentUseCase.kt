package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRHeroContentLcData
import com.qualetro.data.composite.grandround.repositories.GRHeroContentRepository
import com.qualetro.data.composite.grandround.toGrProductType
import com.qualetro.domain.composite.grandround.extensions.toGRProductDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Domain use case that fetches Grand Round hero/feed cards from the repository
 * and maps them to domain models ([GRHeroContentDataModel]) emitted as [Resource] streams.
 */
class FetchGRHeroContentUseCase @Inject constructor(
  private val grHeroContentRepository: GRHeroContentRepository,
) : QueryUseCase<FetchGRHeroContentUseCase.Param, Resource<GRHeroContentDataModel>>() {

  /**
   * Query parameters for paginated hero card retrieval.
   */
  data class Param(
    val offset: Int = 0,
    val headerMap: Map<String, String> = mapOf(),
    val limit: Int? = null
  )

  /**
   * Starts the flow by calling the repository and converting the response into domain models.
   *
   * @param params The offset, header map and limit used for the network request.
   * @return A [Flow] that emits [Resource.Loading], [Resource.Success] (with [GRHeroContentDataModel])
   * or [Resource.Error] through the flow chain.
   */
  override fun start(params: Param) = flow {
    /**
     * Each upstream item passes through all three stages in turn, and at most one of them re-emits
     * it.
     */
    grHeroContentRepository
      .getHeroCards(params.headerMap, params.offset, params.limit)
      .onEach {
        when(it) {
          is Resource.Loading -> { emit(Resource.Loading) }
          else -> {}
        }
      }
      .onEach {
        when(it) {
          is Resource.Success -> {
            // The payload comes from `lc`, or from `data` when `lc` is null; if both are null, the
            // response is treated as failed.
            val lcData = (it.data?.lc ?: it.data?.data) as GRHeroContentLcData?
            if (lcData != null) { // Passed and Success
              val mixList = lcData.mixList?.mapNotNull {
                // Mix items whose product list is null or empty are dropped from the result.
                if (!it?.products.isNullOrEmpty()) {
                  // A null entity type becomes an empty string, and any entity type that
                  // `DQProductType` does not recognise falls back to the UNKNOWN id.
                  val mainType = DQProductType.fromStringVal(it.entityType.orEmpty())?.numVal ?: GRProductType.UNKNOWN.id
                  // each product carries the header text of its mix item
                  GRMixListDataModel(textHighLight = it.textHighlight, mainType, it.products?.mapNotNull { product ->
                    product?.toGRProductDataModel()?.apply {
                      // Every product takes its mix item's type, and products that map to null are
                      // skipped.
                      grType = mainType.toGrProductType()
                      headers = GRHeaders(headerTitle = it.textHighlight)
                    }
                  } as ArrayList<GRProductsDataModel>)
                } else null
              } as ArrayList<GRMixListDataModel>?
              emit(Resource.Success(data = GRHeroContentDataModel(sectionTitle = lcData.sectionTitle, offset = params.offset, mixList = mixList)))
            }
            else { // Passed and Fail
              // A Success without a payload is turned into an Error whose message is the
              // response's `m`, which may be null.
              emit(Resource.Error(error = Throwable(it.data?.m)))
            }
          }
          else -> {}
        }
      }
      .onEach {
        // Upstream errors are passed on with only their throwable kept.
        when(it) {
          is Resource.Error -> { emit(Resource.Error(it.error)) }
          else -> {}
        }
      }
      .collect()
  }
}
