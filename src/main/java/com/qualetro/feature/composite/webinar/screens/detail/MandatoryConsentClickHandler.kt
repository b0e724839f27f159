package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentClickType

import kotlin.jvm.internal.Ref

/**
 * Only PRIMARY runs the held action (read at click time, so a null element does nothing); any
 * other click opens the dashboard when a fragment is given and does nothing otherwise.
 */
class MandatoryConsentClickHandler(
    private val actionRef: Ref.ObjectRef<(() -> Unit)?>,
    private val fragment: WebinarDetailFragment? = null
) : (MandatoryConsentClickType) -> Unit {
    override fun invoke(btnClick: MandatoryConsentClickType) {
        when (btnClick) {
            MandatoryConsentClickType.PRIMARY -> {
                val element = actionRef.element
                if (element != null) {
                    element.invoke()
                }
            }
            else -> fragment?.navigateToWebinarDashBoard()
        }
    }
}
