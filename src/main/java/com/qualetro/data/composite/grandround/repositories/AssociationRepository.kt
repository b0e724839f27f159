/*
 * Declares how an association submission is processed and how its status is checked. Both calls
 * emit AssociationProcessSubmissionResponse wrapped in Resource over a Flow.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.AssociationCheckStatusRequestParam
import com.qualetro.data.composite.grandround.network.model.request.ProcessSubmissionRequestParam
import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface AssociationRepository {
    fun processSubmission(param: ProcessSubmissionRequestParam): Flow<Resource<AssociationProcessSubmissionResponse>>
    /**
     * Shares its result type with processSubmission, so one handler can consume either call's
     * emissions.
     */
    fun checkStatus(param: AssociationCheckStatusRequestParam): Flow<Resource<AssociationProcessSubmissionResponse>>
}
