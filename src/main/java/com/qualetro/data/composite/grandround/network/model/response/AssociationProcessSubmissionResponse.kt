/*
 * Specialises BaseResponse with the submission's success and error payload types as its two type
 * arguments.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.qualetro.data.network.model.response.BaseResponse

class AssociationProcessSubmissionResponse : BaseResponse<AssociationProcessSubmissionSuccessResponse, AssociationProcessSubmissionErrorResponse>()
