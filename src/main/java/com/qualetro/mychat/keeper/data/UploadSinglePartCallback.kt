/*
 * Bridges a Retrofit callback for an UpdateStatusRes upload into a suspended coroutine, so a
 * transport failure or a non-2xx response becomes a false result rather than an exception.
 */
package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.UpdateStatusRes

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resumes the continuation with `true` on a successful response, `false` otherwise.
 */
class UploadSinglePartCallback(
    private val repository: KeeperRepository,
    private val impl: CancellableContinuation<Boolean>,
) : Callback<UpdateStatusRes> {

    override fun onFailure(call: Call<UpdateStatusRes>, t: Throwable) {
        // The isActive check skips resuming a continuation that is already cancelled or completed.
        if (impl.isActive) impl.resume(false)
    }

    override fun onResponse(
        call: Call<UpdateStatusRes>,
        response: Response<UpdateStatusRes>,
    ) {
        if (response.isSuccessful) {
            if (impl.isActive) impl.resume(true)
        } else {
            if (impl.isActive) impl.resume(false)
        }
    }
}
