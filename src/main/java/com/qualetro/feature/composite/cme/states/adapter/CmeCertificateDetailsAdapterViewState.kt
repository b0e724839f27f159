/*
 * Sealed set of click events that a certificate details adapter reports as ViewState, each
 * carrying the identifiers its handler needs; a `when` over it can be exhaustive.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState

sealed class CmeCertificateDetailsAdapterViewState : ViewState {
    data class DownloadCertificateClicked(val fileCode: String, val code: String, val mi: Int?, val courseName: String) :
        CmeCertificateDetailsAdapterViewState()
    data class ViewAnswersClicked(val code: String,val sectionCode: String): CmeCertificateDetailsAdapterViewState()
    data class OnVerifyNowClicked(val verificationCode: String,val document: String): CmeCertificateDetailsAdapterViewState()
    /**
     * Same fields as OnVerifyNowClicked, so only the subclass tells the two actions apart.
     */
    data class OnViewStatusClicked(val verificationCode: String, val document: String) : CmeCertificateDetailsAdapterViewState()
}
