/*
 * Tracks CME video playback by logging watched seekbar ranges and stop positions through use cases
 * and fetching saved watch progress, reporting each outcome as a view state on a shared flow.
 * initViewModelData should run first so that model is set, because every request reads its codes
 * from model. The entity code is the mc code of mdlDataModel when that code is non-empty, and
 * otherwise the model's own code. When minimumWatchTime is positive, progress is fetched on init
 * and again one second after each successful range log. hasPerformedInitialSeek lets only the
 * first successful fetch for each loaded video allow a seek to the saved position.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLog
import com.qualetro.data.composite.cme.network.model.request.VideoWatchLogRequest
import com.qualetro.data.composite.cme.network.model.request.WatchTimeVideoWatchLog
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogGetUseCase
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogUseCase
import com.qualetro.domain.composite.cme.usecase.CmeWatchTimeVideoWatchLogUseCase
import com.qualetro.feature.composite.cme.model.CmeVideoDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeVideoViewState
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCSharedPrefUtils

@HiltViewModel
class CmeVideoViewModel @Inject constructor(
    private val videoWatchLogUseCase: CmeVideoWatchLogUseCase,
    private val watchTimeVideoWatchLogUseCase: CmeWatchTimeVideoWatchLogUseCase,
    private val videoWatchLogGetUseCase: CmeVideoWatchLogGetUseCase
) : ViewModel() {
    /**
     * Null until initViewModelData runs; while it is null, every entity and sub-entity code falls
     * back to "".
     */
    var model: CmeVideoDetailUiModel? = null

    /**
     * A shared flow with no replay and no extra buffer, so emit suspends until collectors take the
     * state, and a state emitted while nothing collects is dropped.
     */
    private var _uiStates = MutableSharedFlow<CmeVideoViewState>()
    val uiStates: SharedFlow<CmeVideoViewState> = _uiStates.asSharedFlow()

    // Flag to prevent multiple initial seeks to saved position
    var hasPerformedInitialSeek = false

    fun initViewModelData(model: CmeVideoDetailUiModel) {
        this.model = model
        // Reset initial seek flag when new video data is loaded
        hasPerformedInitialSeek = false
        
        // A null minimumWatchTime counts as 0.0, so 0.0 or null skips the progress fetch, while
        // 30.0 triggers one.
        if((model.minimumWatchTime ?: 0.0) > 0.0) {
            this.sendVideoWatchLogsGet()
        }
    }

    fun postVideoWatchLog(seekbarStart: Int, seekbarEnd: Int) {

        // The log id is the current epoch milliseconds, a dash and a random number from 1000 to
        // 9999, for example "1234567890123-4821".
        val uuid = "${System.currentTimeMillis()}-${(1000..9999).random()}"
        val sessionStartTimeLong = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("sessionStartTime")
        // An empty string is sent when the stored value is not positive, but sessionID below is
        // sent as its number even when that number is 0.
        val sessionStartTime: String = if (sessionStartTimeLong > 0) sessionStartTimeLong.toString() else ""

        val videoWatchLog:VideoWatchLog
        // With a non-empty mc, entityCode is the mc code and subEntityCode is the model code;
        // otherwise both carry the model code.
        if(!model?.mdlDataModel?.mc.isNullOrEmpty()) {
            videoWatchLog = VideoWatchLog(
                id = uuid, seekBarStartTime = seekbarStart, seekBarEndTime = seekbarEnd,
                entityType = "CME", entityCode = model?.mdlDataModel?.mc ?: "",
                subEntityType = "CME",
                subEntityCode = model?.code ?: "", sessionID = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                sessionStartTime = sessionStartTime
            )
        } else {
            videoWatchLog = VideoWatchLog(
                id = uuid, seekBarStartTime = seekbarStart, seekBarEndTime = seekbarEnd,
                entityType = "CME", entityCode = model?.code ?: "",
                subEntityType = "CME", subEntityCode = model?.code ?: "", sessionID = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession").toString(),
                sessionStartTime = sessionStartTime
            )
        }

        val videoWatchLogRequest = VideoWatchLogRequest(videoWatchLog)

        // Collected in viewModelScope, so the request stops when the ViewModel is cleared; an
        // Error result emits no state at all.
        videoWatchLogUseCase.execute(videoWatchLogRequest).onEach {
            when (it) {
                is Resource.Loading -> {
                    _uiStates.emit(CmeVideoViewState.Loading)
                }
                is Resource.Success -> {
                    _uiStates.emit(CmeVideoViewState.VideoWatchSuccess)
                    // Launched as a separate coroutine, so the one-second wait does not hold up
                    // this collector; the refetch happens only for videos with a positive minimum
                    // watch time.
                    if((model?.minimumWatchTime ?: 0.0) > 0.0) {
                        this.viewModelScope.launch {
                            delay(1000)
                            this@CmeVideoViewModel.sendVideoWatchLogsGet()
                        }
                    }
                }
                is Resource.Error -> {
                }
                else -> {}
            }
        }.flowOnIO().launchIn(viewModelScope)
    }

    /**
     * isAboutToEnd is passed as isEnd with a default of 0, entityCode is always the model code
     * even when mc is set, and success here never triggers a progress refetch.
     */
    fun postWatchTimeVideoWatchLog(seekbarEnd: Int, isAboutToEnd: Int = 0) {
        val videoWatchLog = WatchTimeVideoWatchLog(stopTime = seekbarEnd, isEnd = isAboutToEnd, entityType = "CME",
            entityCode = model?.code ?: "")

        watchTimeVideoWatchLogUseCase.execute(videoWatchLog).onEach {
            when (it) {
                is Resource.Loading -> {
                    _uiStates.emit(CmeVideoViewState.Loading)
                }
                is Resource.Success -> {
                    _uiStates.emit(CmeVideoViewState.VideoWatchSuccess)
                }
                is Resource.Error -> {
                }
                else -> {}
            }
        }.flowOnIO().launchIn(viewModelScope)
    }


    /**
     * Picks the same entity and sub-entity codes as postVideoWatchLog, so the fetched progress
     * matches the ranges that were posted.
     */
    private fun sendVideoWatchLogsGet(){

        val videoWatchLogGetParam: CmeVideoWatchLogGetUseCase.Param
        if(!model?.mdlDataModel?.mc.isNullOrEmpty()) {
            videoWatchLogGetParam = CmeVideoWatchLogGetUseCase.Param(
                subEntityType = "CME", entityCode = model?.mdlDataModel?.mc ?: "",
                entityType = "CME",
                subEntityCode = model?.code ?: ""
            )
        }else {
            videoWatchLogGetParam = CmeVideoWatchLogGetUseCase.Param(
                subEntityType = "CME", entityCode = model?.code ?: "",
                entityType = "CME",
                subEntityCode = model?.code ?: ""
            )
        }

        videoWatchLogGetUseCase.execute(videoWatchLogGetParam).onEach {
            when (it) {
                is Resource.Loading -> {
                    _uiStates.emit(CmeVideoViewState.Loading)
                }
                is Resource.Success -> {
                    // Missing response data gives 0 for both the time spent and the saved seekbar
                    // position.
                    val totalSeconds = it.data?.timeSpent ?: 0
                    val savedPosition = it.data?.seekBarTime ?: 0
                    
                    // Only allow initial seek on first load (hasPerformedInitialSeek = false)
                    val shouldAllowSeek = !hasPerformedInitialSeek
                    
                    // The init fetch emits shouldAllowSeek true, while each later refetch after a
                    // range log emits false, so only the first result can move playback.
                    _uiStates.emit(
                        CmeVideoViewState.UpdateCmeUnlockTime(
                            totalSeconds,
                            savedPosition,
                            shouldAllowSeek
                        )
                    )
                    
                    // Mark initial seek as performed
                    if (!hasPerformedInitialSeek) {
                        // Once this flag is set, Error and NoInternet results emit nothing, and
                        // the last unlock time shown stays in place.
                        hasPerformedInitialSeek = true
                    }
                }
                is Resource.Error, is Resource.NoInternet -> {
                    // Before any saved progress has arrived, 0 is used as for missing data so the
                    // screen leaves loading, and the initial seek stays pending for a later fetch.
                    if (!hasPerformedInitialSeek) {
                        _uiStates.emit(
                            CmeVideoViewState.UpdateCmeUnlockTime(
                                0,
                                0,
                                false
                            )
                        )
                    }
                }
                else -> {}
            }
        }.flowOnIO().launchIn(viewModelScope)
    }

}
