/*
 * Routes clicks from certificate-detail items to the GR interactor, choosing the action by the
 * concrete type of the incoming state. A download click first resolves the file code through the
 * keeper media-type use case, then passes the presigned URL it yields to the download call. Verify
 * and view-status clicks open flows on the activity's fragment manager. The injected context must
 * be an AppCompatActivity, because every path goes through the cast activity.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.feature.composite.cme.states.adapter.CmeCertificateDetailsAdapterViewState
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@ActivityScoped
class CmeCertificateDetailsAdapterClickUseCase  @Inject constructor(@ActivityContext private val context: Context,
                                                                    private val getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase,
                                                                    private val grInteractor: GRInteractor) : FlowHandler<CmeCertificateDetailsAdapterClickUseCase.Param, ViewState>() {

    /**
     * The cast runs on first use and throws ClassCastException if the context is not an
     * AppCompatActivity.
     */
    private val activity: AppCompatActivity by lazy { context as AppCompatActivity }

    override suspend fun start(`object`: Param) {
        val param = `object`
        // A state of any other type matches no branch, so nothing happens.
        when (val state = param.state) {
            is CmeCertificateDetailsAdapterViewState.DownloadCertificateClicked -> {
                 // The download runs once per emitted media type. If a newer value arrives,
                 // collectLatest cancels a previous block that is still suspended.
                 getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(state.fileCode)).collectLatest {
                    // A null mi is sent as 0.
                    grInteractor.downloadCmeCertificate(activity, state.mi?:0, it.preSignedUrl, state.courseName)
                }
            }
            is CmeCertificateDetailsAdapterViewState.OnVerifyNowClicked -> {
                grInteractor.openVerificationFlow(activity.supportFragmentManager, state.verificationCode, state.document, param.screenName)
            }
            is CmeCertificateDetailsAdapterViewState.OnViewStatusClicked -> {
                grInteractor.openVerificationViewStatus(activity.supportFragmentManager)
            }
        }
    }

    data class Param(val state: ViewState, val model: CmeDetailDataModel, val screenName:String)
}
