/*
 * Fetches a CME certificate and publishes its loading, success and error states on a replaying
 * shared flow, and separately resolves a pre-signed URL for a certificate code, handing it to a
 * caller's callback. Both methods launch in viewModelScope. They share certificateDataModel:
 * getCmeCertificate writes the fetched code into it, and getCertificateUrl reads it when no code
 * is passed.
 */
package com.qualetro.feature.composite.cme.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase
import com.qualetro.feature.composite.cme.states.CmeViewCertificateViewState
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CmeViewCertificateViewModel @Inject constructor(
    private val getCmeCertificateUseCase: GetCmeCertificateUseCase,
    val getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase,
) : BaseViewModel() {

    /**
     * With replay = 1, a collector that subscribes late, such as a recreated screen, immediately
     * receives the most recent state.
     */
    private val _uiStates = MutableSharedFlow<CmeViewCertificateViewState>(replay = 1)
    val uiStates: SharedFlow<CmeViewCertificateViewState> = _uiStates.asSharedFlow()
    /**
     * The fetch only writes into an existing instance and never creates one, so this stays null
     * until set from outside.
     */
    var certificateDataModel: SubmitQuestionDataModel? = null

    // Falls back to the code of the last fetched certificate when none is given.
    fun getCertificateUrl(certificateCode: String? = null, callback : (String) -> Unit){
        viewModelScope.launch {
            // takeIf treats both null and empty as missing: passing "" with a stored code "A1"
            // requests "A1".
            getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(certificateCode.takeIf { !it.isNullOrEmpty() } ?: certificateDataModel?.certificateCode ?: "")).collectLatest {
                    // collectLatest cancels a callback still running when a newer URL is emitted.
                    callback(it.preSignedUrl)
            }
        }
    }
    fun getCmeCertificate(code: String) {
        viewModelScope.launch {

            // The empty collect only drives the flow; all work happens in onEach, one state per
            // emission.
            getCmeCertificateUseCase
                .execute(GetCmeCertificateUseCase.Param(code))
                    .onEach {result ->
                        when(result) {
                            is Resource.Loading -> {
                                _uiStates.emit(
                                    CmeViewCertificateViewState.Loading
                                )
                            }

                            is Resource.Success -> {
                                // This is skipped while certificateDataModel is null, so the URL
                                // fallback cannot see this code.
                                certificateDataModel?.certificateCode = result.data
                                // Null data is emitted as an empty string.
                                _uiStates.emit(
                                    CmeViewCertificateViewState.CertificateFetched(
                                        result.data ?: ""
                                    )
                                )
                            }

                            is Resource.Error -> {
                                _uiStates.emit(
                                    CmeViewCertificateViewState.Error(
                                        result.error
                                    )
                                )
                            }

                            else -> {

                            }
                        }
                    }.collect { }
        }
    }
}
