package com.qualetro.mychat.usecase

/**
 * 180000 ms is three minutes.
 */
private const val UPLOAD_TIMEOUT_MS = 180000L
