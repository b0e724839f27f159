/*
 * Models three credit kinds; each data-class variant overrides isCertificate and passes it to the
 * sealed base constructor.
 */
package com.qualetro.feature.composite.webinar.viewmodel

sealed class CreditType(open val isCertificate: Boolean) {
    data class NoCredits(override val isCertificate: Boolean) : CreditType(isCertificate)
    data class Assured(override val isCertificate: Boolean) : CreditType(isCertificate)
    data class Defined(override val isCertificate: Boolean) : CreditType(isCertificate)
}
