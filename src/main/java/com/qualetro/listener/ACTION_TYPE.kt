/*
 * Enumerates the two actions a connection card click can report: connect or close.
 */
package com.qualetro.listener

enum class ACTION_TYPE {
    CTA_CONNECT,
    CLOSE;
}
