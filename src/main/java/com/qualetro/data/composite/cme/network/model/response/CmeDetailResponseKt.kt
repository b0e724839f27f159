@file:JvmName("CmeDetailResponseKt")

package com.qualetro.data.composite.cme.network.model.response

import com.qualetro.data.composite.cme.constants.CmeAttemptStatus

// A failed attempt may only be repeated while retakes are left.
fun CmeDetailResponse.isCmeAttemptAllowed(): Boolean {
    var isCmeAttemptAllowed = true

    // A null or non-failed status always allows an attempt.
    if (properties?.attemptStatus == CmeAttemptStatus.FAILED.id) {
        // Missing properties or retakes count as zero and block a retry.
        if(((properties?.retakes ?: 0))  <= 0){
            isCmeAttemptAllowed = false
        }
    }

    return isCmeAttemptAllowed
}
