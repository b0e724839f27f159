/*
 * Loads the CME dashboard's layout data once at creation, sorts its header, type and section lists
 * by position, maps them to tab models and emits them. Loading, error and no-internet states go on
 * the same flow.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope

import com.qualetro.domain.composite.cme.model.ScreenRenderDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeScreenRenderUseCase
import com.qualetro.feature.composite.cme.mapper.CmeTabDataUiMapper
import com.qualetro.feature.composite.cme.model.CmeTabUIModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
public class CmeDashboardFragmentViewModel @Inject constructor(
    private val getCmeScreenRenderUseCase: GetCmeScreenRenderUseCase,
    private val cmeTabDataUiMapper: CmeTabDataUiMapper
) : BaseViewModel() {

    private var baseModel: CmeTabUIModel? = null
    /**
     * Replay of 1, so a collector that starts late still gets the latest state, such as the tabs.
     */
    private val _cmeTabViewStatesFlow = MutableSharedFlow<CmeViewState>(replay = 1)

    public val cmeTabViewStatesFlow: SharedFlow<CmeViewState> = _cmeTabViewStatesFlow.asSharedFlow()

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        getDashBoardData()
    }


    /**
     * Sorts each list by position. A null list stays null.
     */
    private fun getSortedScreenRenderDataModel(data: ScreenRenderDataModel): ScreenRenderDataModel {
        val sortedHeader = data.header?.sortedBy {
            it.position
        }
        val sortedType = data.type?.sortedBy {
            it.position
        }
        val sortedSection = data.section?.sortedBy {
            it.position
        }
        return ScreenRenderDataModel(sortedHeader, sortedType, sortedSection)
    }


    /**
     * Can be called again to reload. Each call starts a new collection in viewModelScope.
     */
    public fun getDashBoardData() {
        val param = GetCmeScreenRenderUseCase.Param(emptyMap())
        getCmeScreenRenderUseCase.execute(param)
            .onEach {
                when (it) {
                    is Resource.Error -> {
                        // Loading is turned off before the error so the screen stops its loader
                        // first.
                        _cmeTabViewStatesFlow.emit(CmeViewState.Loading(false))
                        _cmeTabViewStatesFlow.emit(CmeViewState.Error(it.error))
                    }

                    Resource.Loading -> {
                        _cmeTabViewStatesFlow.emit(CmeViewState.Loading(true))
                    }

                    is Resource.Success -> {
                        it.data?.let {
                            val sortedModel = getSortedScreenRenderDataModel(it)
                            val baseModel = cmeTabDataUiMapper.convert(sortedModel)
                            this.baseModel = baseModel
                            _cmeTabViewStatesFlow.emit(CmeViewState.CmeTabs(baseModel))
                        }
                    }

                    Resource.NoInternet -> {
                        _cmeTabViewStatesFlow.emit(CmeViewState.NoInternet(true))
                    }

                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }


}
