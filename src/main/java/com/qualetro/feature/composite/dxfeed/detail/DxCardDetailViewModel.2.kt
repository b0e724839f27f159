package com.qualetro.feature.composite.dxfeed.detail

/**
 * Suggestions are requested one item per page, since this page size is 1.
 */
private const val SUGGESTIONS_PAGE_SIZE = 1
