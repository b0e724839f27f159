/*
 * Treats two error responses as equal when both code and msg match. The type argument and any
 * other fields are ignored.
 */
package com.qualetro.cview

import com.qualetro.domain.composite.model.ErrorResponseDomainModel

internal object ErrorResponseComparator :
    ((ErrorResponseDomainModel<*>, ErrorResponseDomainModel<*>) -> Boolean) {
    override fun invoke(
        old: ErrorResponseDomainModel<*>,
        model: ErrorResponseDomainModel<*>
    ): Boolean = old.code == model.code && old.msg == model.msg
}
