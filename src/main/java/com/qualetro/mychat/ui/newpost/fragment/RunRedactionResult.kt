/*
 * Suspends while the fragment's redaction use case processes the given texts, and returns its
 * Resource result unchanged.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.util.core.network.Resource

internal suspend fun DQPostFragment.runRedactionResult(texts: List<String>): Resource<RedactionResultUiModel> =
    redactionUseCase(texts)
