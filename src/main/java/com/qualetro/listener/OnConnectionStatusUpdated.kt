/*
 * An empty interface that declares no members, so implementers gain only the type.
 */
package com.qualetro.listener

interface OnConnectionStatusUpdated {
}
