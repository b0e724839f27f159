package com.qualetro.mychat.keeper.data

import retrofit2.Call

/**
 * Cancels the provided [call] when the enclosing continuation is cancelled.
 */
internal class UploadSinglePartCanceller(
    private val call: Call<Void>,
) : (Throwable?) -> Unit {
    /**
     * Cancels the call whatever the cause, including a null one.
     */
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
