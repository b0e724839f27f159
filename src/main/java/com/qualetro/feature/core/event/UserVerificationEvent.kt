/*
 * GlobalEvent wrapping an optional submission parameter that is null when the caller omits it.
 */
package com.qualetro.feature.core.event

import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase

data class UserVerificationEvent (val param: AssociationProcessSubmissionUseCase.Param? = null): GlobalEvent
