package com.quarero.kotlinmpform.shared

import com.quarero.kotlinmpform.shared.contracts.DCBuisnessManagerInterface

/**
 * The host app hands in its DCBuisnessManagerInterface here: the language, tokens and ids the
 * requests send, and the callbacks for exit, read-only, action and error answers.
 */
object DCFBusinessManager {
    var dcBuisnessManagerInterface: DCBuisnessManagerInterface? = null
}
