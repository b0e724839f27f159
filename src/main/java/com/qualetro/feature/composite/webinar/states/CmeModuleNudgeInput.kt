/*
 * Carries a CME module nudge's type, texts, button label, optional attempt count and callbacks;
 * priority defaults to CME_MODULE (level 4).
 */
package com.qualetro.feature.composite.webinar.states

data class CmeModuleNudgeInput(
    override val action: (() -> Unit)? = null,
    override val dismissAction: (() -> Unit)? = null,
    override val priority: NudgePriority = NudgePriority.CME_MODULE,
    val cmeType: CmeType,
    val title: String,
    val subtitle: String? = null,
    val buttonText: String,
    val attemptCount: Int? = null
) : WebinarNudgeInput
