/*
 * A single callback reporting, as a boolean, whether a text limit is exceeded.
 */
package com.qualetro.listener

interface IOnTextLimitExceeded {
    fun limitExceeded(isExceeded:Boolean)
}
