/*
 * Exception that carries a CmeViewState.Error, with a default message if none is given.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.feature.composite.cme.states.CmeViewState

class CmeErrorException constructor(
    val cmeViewStateError: CmeViewState.Error,
    message: String = "Error while fetching data"
) : Exception(message)
