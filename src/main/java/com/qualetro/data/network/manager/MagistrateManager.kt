/*
 * Declares one callback that receives the mc string of a magistrate error.
 */
package com.qualetro.data.network.manager

interface MagistrateManager {
  fun onMagistrateError(mc: String)
}
