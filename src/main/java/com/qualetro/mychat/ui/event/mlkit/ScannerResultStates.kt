/*
 * Models a scan outcome as either the decoded raw text or an error message.
 */
package com.qualetro.mychat.ui.event.mlkit

sealed class ScannerResultStates {

    data class Success(val rawValue: String) : ScannerResultStates()

    data class Error(val error: String) : ScannerResultStates()

}
