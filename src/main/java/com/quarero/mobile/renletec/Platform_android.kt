package com.quarero.mobile.renletec

/**
 * Android actual; every call builds a fresh AndroidPlatform instance.
 */
actual fun getPlatform(): Platform = AndroidPlatform()
