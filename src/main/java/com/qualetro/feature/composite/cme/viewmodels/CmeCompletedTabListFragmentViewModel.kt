package com.qualetro.feature.composite.cme.viewmodels

/**
 * These are hardcoded English messages, so they do not follow the user's locale.
 */
private const val NO_INTERNET_MESSAGE = "No Internet"
private const val ERROR_MESSAGE = "Error while fetching data"
