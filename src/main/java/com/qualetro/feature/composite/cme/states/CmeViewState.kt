/*
 * Defines the closed set of states the CME screens can receive, each carrying its own payload.
 * Payloads include adapter item lists for tabs and dashboards, detail and tab models, share and
 * bookmark data, retake info, loading and no-internet flags, and errors.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.CmeTabUIModel
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.network.Ce

/**
 * Because the class is sealed, a `when` over it can cover every subclass without an else branch.
 */
sealed class CmeViewState: ViewState {
    /**
     * The lists are MutableList, so the data-class equality of these states follows the list
     * contents as they are at comparison time.
     */
    data class OtherListData(val list : MutableList<DelegateAdapterItem>): CmeViewState()
    data class UpdateListData(val list : MutableList<DelegateAdapterItem>,val otherList : MutableList<DelegateAdapterItem>): CmeViewState()
    data class UpdateCMEDashboardData(val allTabList : MutableList<DelegateAdapterItem>,val filterList : DelegateAdapterItem?,val otherList : MutableList<DelegateAdapterItem>): CmeViewState()
    data class FilterData(val data: DelegateAdapterItem) : CmeViewState()
    data class CmeTabs(val model: CmeTabUIModel): CmeViewState()
    /**
     * The flag defaults to false, so ordinary detail loads can leave it out.
     */
    data class CmeDetailData(val data: CmeDetailUiModel, val refreshAfterTestSubmission : Boolean = false ): CmeViewState()
    data class CmeDetailShareBtnClicked(val emailContent : String?,val emailTittle : String?,val shareLink : String?,val otherContent : String?):CmeViewState()
    /**
     * isAdd is a var, so it can change after the state is built, and equals and hashCode use its
     * current value.
     */
    data class CmeDetailUpdateBookmarkClicked(val code: String,var isAdd:Boolean):CmeViewState()
    data class NoInternet(val isLoading : Boolean):CmeViewState()
    data class Loading(val isLoading : Boolean):CmeViewState()
    /**
     * mi is nullable and defaults to null, unlike RefreshCMEBrief, which requires it.
     */
    data class ReAttemptCME(val code: String, val sectionCode: String,val mi : Int? = null):CmeViewState()
    data class RefreshCMEBrief(
        val attemptStatus: String,
        val retakesLeft: Int,
        val code: String,
        val sectionCode: String,
        val mi: Int,
        val verificationDocument: String? = null
    ) : CmeViewState()
    /**
     * Only error is required; errorCode defaults to -1, errorMsgCode to an empty string and
     * errorData to null.
     */
    data class Error(
        val error: Throwable,
        val errorCode: Int = -1,
        val errorMsgCode: String = "",
        val errorData: Ce? = null
    ) : CmeViewState()
    data class CmeNoTabData(val noData : Boolean):CmeViewState()
    data class CmeNoFilterData(val noData : Boolean):CmeViewState()
    data class CmeTotalPointsData(val list : MutableList<DelegateAdapterItem>):CmeViewState()
    data class CmeAllTabData(val list : MutableList<DelegateAdapterItem>):CmeViewState()
    data class CmeOtherTabData(val list : MutableList<DelegateAdapterItem>):CmeViewState()
    data class CmeCompletedTabData(val list : MutableList<DelegateAdapterItem>):CmeViewState()
    /**
     * A singleton with no payload, so every emission is the same instance.
     */
    object MaskCMEContent : CmeViewState()
    data class RefreshCmeDetail(val code: String):CmeViewState()
    data class OpenCertificate(val certificateCode: String, val entityInfo: EntityInfo) : CmeViewState()
}
