/*
 * Treats two error responses as matching when both their code and message are equal, whatever
 * their type argument and other fields.
 */
package com.qualetro.feature.composite.channel.fragments

import com.qualetro.domain.composite.model.ErrorResponseDomainModel

internal object ErrorResponseComparator : (ErrorResponseDomainModel<*>, ErrorResponseDomainModel<*>) -> Boolean {
    override fun invoke(old: ErrorResponseDomainModel<*>, new: ErrorResponseDomainModel<*>): Boolean =
        old.code == new.code && old.msg == new.msg
}
