package com.qualetro.listener

import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Search result callbacks plus progress state reports typed as DCEnumAnnotation.
 */
interface OnGlobalSearchListener {
    fun onSuccess(value: Any)
    fun onError(value: Any)
    fun moniterState(progressState: DCEnumAnnotation)
}
