/*
 * A single parameterless callback asking the implementer to clear its search text.
 */
package com.qualetro.listener

interface OnConnectionSubListListner {
    fun clearSearchText()
}
