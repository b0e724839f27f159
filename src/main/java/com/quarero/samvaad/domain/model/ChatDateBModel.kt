/*
 * Mutable holder for one optional date, null by default.
 */
package com.quarero.samvaad.domain.model

import java.util.Date

data class ChatDateBModel(
    var date: Date? = null
)
