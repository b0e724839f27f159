/*
 * Pairs a triggered flag, false by default, with a registration form result status.
 */
package com.qualetro.feature.composite.webinar.screens.consent

data class ConsentRegisterState(

    val triggered: Boolean = false,
    val registerState: FormResultStatus = FormResultStatus(false, false, FormDismissType.CLOSE),
)
