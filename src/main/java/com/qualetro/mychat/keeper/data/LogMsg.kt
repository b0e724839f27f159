package com.qualetro.mychat.keeper.data

import com.qualetro.util.LogEx

/** Logs [message] under this tag. */
internal fun String.logMsg(message: String) = LogEx.i(this, message)
