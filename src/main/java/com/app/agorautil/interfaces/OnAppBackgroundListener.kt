/*
 * One no-argument callback; implementers supply the reaction when onAppBackground is invoked.
 */
package com.app.agorautil.interfaces

interface OnAppBackgroundListener {
  fun onAppBackground()
}
