/*
 * Carries the numeric id for a register-game request; headers default to empty and pass to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class RegisterGameRequestParam(val id: Int, override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
