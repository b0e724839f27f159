/*
 * A single parameterless callback asking the implementer to scroll to the top.
 */
package com.qualetro.listener

interface OnConnectionPendingWithSuggestionListner {
    fun scrollToTop()
}
