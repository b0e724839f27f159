/*
 * Asks the host to remove the item at a given position.
 */
package com.qualetro.listener

interface OnTabAdapterListner {
     fun removeItem(pos:Int)
}
