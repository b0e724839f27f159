package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentClickType
import kotlin.jvm.internal.Ref

/**
 * Only PRIMARY acts; the holder is read at click time, so a null element does nothing.
 */
internal class MandatoryConsentClickHandler(
    private val onPrimaryClick: Ref.ObjectRef<(() -> Unit)?>,
) : (MandatoryConsentClickType) -> Unit {

    override fun invoke(btnClick: MandatoryConsentClickType) {
        when (btnClick) {
            MandatoryConsentClickType.PRIMARY -> onPrimaryClick.element?.invoke()
            else -> Unit
        }
    }
}
