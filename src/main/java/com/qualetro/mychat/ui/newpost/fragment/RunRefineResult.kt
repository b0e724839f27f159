/*
 * Same redaction use case as plain redaction, but it also passes the "refine" argument.
 */
package com.qualetro.mychat.ui.newpost.fragment

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.util.core.network.Resource

internal suspend fun DQPostFragment.runRefineResult(texts: List<String>): Resource<RedactionResultUiModel> =
    redactionUseCase(texts, "refine")
