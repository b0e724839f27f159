package com.qualetro.mychat.magistrate.domain.action

import androidx.annotation.Keep

@Keep
sealed class TokenValidationAction {

    /**
     * Call wrap get token api to get new token
     * */
    object CallGenTokenApi : TokenValidationAction()

    /**
     * Call re new token api to update exising token life
     * pass refresh token
     * */
    data class CallRefreshTokenApi(val refreshToken: String) : TokenValidationAction()

    /**
     * Continue further with no action
     * */
    object Continue : TokenValidationAction()
}
