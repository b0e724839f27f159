package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentClickType

import kotlin.jvm.internal.Ref

class MandatoryConsentClickHandler(
    private val actionRef: Ref.ObjectRef<() -> Unit>,
    private val fragment: WebinarDetailFragment
) : (MandatoryConsentClickType) -> Unit {
    override fun invoke(btnClick: MandatoryConsentClickType) {
        when (btnClick) {
            // Primary runs whatever action the ref holds at click time, or nothing if it is null;
            // any other click opens the dashboard.
            MandatoryConsentClickType.PRIMARY -> {
                val element = actionRef.element
                if (element != null) {
                    element.invoke()
                }
            }
            else -> fragment.navigateToWebinarDashBoard()
        }
    }
}
