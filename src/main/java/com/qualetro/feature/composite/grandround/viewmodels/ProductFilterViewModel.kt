/*
 * Fetches the product filter list through a use case, maps it to a UI model, caches both models
 * and publishes loading, result and error states on a shared flow. getProductFilterList drives all
 * of this: it builds the version headers and restarts collection of the use-case flow. Each
 * Resource emission then passes through three onEach stages, and each stage reacts only to its own
 * subtype. Callers observe states through getProductFilterViewStatesFlow and read the cached UI
 * model through getFilterListUIModel, which stays null until a Success carrying a
 * ProductFilterListDataModel arrives.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.domain.composite.grandround.model.productFilter.ProductFilterListDataModel
import com.qualetro.domain.composite.productFilter.ProductFilterListUseCase
import com.qualetro.feature.composite.grandround.mapper.GrProductsUpdateV2Mapper
import com.qualetro.feature.composite.grandround.mapper.productFilter.ProductFilterListUiMapper
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterListUIModel
import com.qualetro.feature.composite.grandround.states.ProductFilterViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Coordinates filter fetching, caches the latest list, and publishes view-state updates.
 */
@HiltViewModel
class ProductFilterViewModel @Inject constructor(
    private val eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase,
    private val fetchProductFilterListUseCase: ProductFilterListUseCase,
    internal val filterUiMapper: ProductFilterListUiMapper,
    private val grProductsUpdateV2Mapper: GrProductsUpdateV2Mapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * With no replay or buffer, states emitted before a collector subscribes are dropped, and emit
     * suspends until the current collectors have received the value.
     */
    internal val _productFilterViewStatesFlow: MutableSharedFlow<ProductFilterViewState> =
        MutableSharedFlow()
    internal val productFilterViewStatesFlow: SharedFlow<ProductFilterViewState> =
        _productFilterViewStatesFlow.asSharedFlow()

    /**
     * Both cached models are overwritten only on a Success whose data casts to
     * ProductFilterListDataModel; an Error leaves the previous values in place.
     */
    internal var productFilterListDataModel: ProductFilterListDataModel? = null
    internal var productFilterListUIModel: ProductFilterListUIModel? = null

    private var productFilterListApiJob: Job? = null

    /**
     * Returns the most recently mapped filter list for the UI.
     */
    fun getFilterListUIModel(): ProductFilterListUIModel? = productFilterListUIModel

    /**
     * Fetches filter metadata for the given product list type.
     */
    fun getProductFilterList(productType: Int) {
        // Both header values are fixed, so requests differ only by productType.
        val headerMap = mapOf(
            NetworkHeaders.HEADER_VER.value to NetworkApiVersionType.GENERIC_API_VERSION_5_2.version,
            NetworkHeaders.HEADER_VERSION.value to HeaderVersion.V3.version.toString()
        )
        val params: ProductFilterListUseCase.Param = ProductFilterListUseCase.Param(productType,headerMap)
        // Each call cancels the previous collection, launches a fresh one and stores its job here.
        productFilterListApiJob?.cancel()
        // distinctUntilChanged skips any Resource equal to the previous one, so a repeated
        // identical Loading does not emit Loading(true) again.
        productFilterListApiJob = fetchProductFilterListUseCase.execute(params)
            .distinctUntilChanged()
            .onEach {
                if(it is Resource.Loading){
                    _productFilterViewStatesFlow.emit(ProductFilterViewState.Loading(true))
                }
            }
            .onEach {
                if(it is Resource.Success<*>) {
                    // A Success whose data is not a ProductFilterListDataModel still ends loading,
                    // but it emits no result and keeps the old cache.
                    val response = it.data as? ProductFilterListDataModel
                    _productFilterViewStatesFlow.emit(ProductFilterViewState.Loading(false))
                    response?.let {
                        productFilterListDataModel = it
                        // The UI model is stored before the result state is emitted, so
                        // getFilterListUIModel already returns it when collectors receive that
                        // state.
                        this.productFilterListUIModel = filterUiMapper.convert(it)
                        _productFilterViewStatesFlow.emit(
                            ProductFilterViewState.ResultProductFilterListUiModel(
                                this.productFilterListUIModel
                            )
                        )
                    }

                }
            }
            .onEach {
                if(it is Resource.Error) {
                    val errorResponse = it.error
                    // Loading(false) is emitted before Error, so collectors clear the progress
                    // state before handling the error.
                    _productFilterViewStatesFlow.emit(ProductFilterViewState.Loading(false))
                    _productFilterViewStatesFlow.emit(ProductFilterViewState.Error(errorResponse))
                }
            }.flowOnIO().launchIn(viewModelScope)


    }

    /**
     * Returns a shared flow of filter view states.
     */
    fun getProductFilterViewStatesFlow(): SharedFlow<ProductFilterViewState> = productFilterViewStatesFlow
}
