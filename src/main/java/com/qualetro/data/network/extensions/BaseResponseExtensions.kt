/*
 * Flow operator that looks at successful responses carrying an error body and hands that error to
 * a callback, while every item passes through unchanged.
 */
package com.qualetro.data.network.extensions

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.model.response.ErrorResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <E> Flow<Resource<BaseResponse<*, E>?>>.catchErrorInSuccess(
    action: (suspend (error: ErrorResponse<out E>) -> (Unit))
): Flow<Resource<BaseResponse<*, E>?>> {

    return this.onEach { resource: Resource<BaseResponse<*, E>?> ->
        if(resource is Resource.Success) {
            // The callback fires only when the error message is non-empty, so a null body, a null
            // error or an empty message skips it.
            if(resource.data?.error?.msg?.isNotEmpty() == true) {
                resource.data?.error?.let {
                    action(it)
                }
            }
        }
    }
}
