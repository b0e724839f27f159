/*
 * Lists the kinds of CME module nudge a CmeModuleNudgeInput can carry.
 */
package com.qualetro.feature.composite.webinar.states

enum class CmeType {
    START,
    REATTEMPT,
    CONTINUE_CME,
    MODULE_UNLOCKED,
    CERTIFICATE
}
