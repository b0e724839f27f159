package com.quarero.mobile.renletec

/**
 * Creates a new AndroidPlatform on every call instead of caching one.
 */
fun getPlatform(): Platform = AndroidPlatform()
