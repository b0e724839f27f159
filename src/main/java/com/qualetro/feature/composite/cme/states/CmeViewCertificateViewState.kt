/*
 * Sealed certificate view states: Loading, a fetched certificate code, or a Throwable error, so a
 * when-expression over them must cover all three.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState

sealed class CmeViewCertificateViewState : ViewState {

    object Loading : CmeViewCertificateViewState()

    data class CertificateFetched(val certificateCode: String) : CmeViewCertificateViewState()

    data class Error(val error: Throwable) : CmeViewCertificateViewState()
}
