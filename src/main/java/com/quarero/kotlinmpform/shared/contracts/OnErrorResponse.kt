/*
 * Callback reporting an error message, flagged as API-originated or not.
 */
package com.quarero.kotlinmpform.shared.contracts

interface OnErrorResponse
{
    fun errorOccured(isAPIError: Boolean, message: String)
}
