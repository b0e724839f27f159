/*
 * Reports whether starting a call succeeded, with the resulting entity.
 */
package com.qualetro.mychat.ui.call

import com.qualetro.mychat.ui.call.model.NewCallEntity

interface DCCallAPIListener {
    fun onInitiateCallSuccess(newCallEntity: NewCallEntity)
    fun onInitiateCallError()
}
