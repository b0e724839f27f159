/*
 * Generic response envelope holding a message, codes, an optional DataType payload, an error whose
 * payload is ErrorType or a subtype, an action and tooltips, all defaulting to null.
 */
package com.qualetro.domain.model

open class BaseResponseDataModel<DataType, ErrorType>(
    open var msg: String? = null,
    open var code: Int? = null,
    open var status: Int? = null,
    val data: DataType? = null,
    open var error: ErrorResponseDomainModel<out ErrorType>? = null,
    val action: String? = null,
    val tooltips: List<ToolTipDomainModel>? = null,
) {
    /**
     * Labelled BaseDomainModel; because the properties are open, a subclass's overridden values
     * are the ones printed.
     */
    override fun toString(): String {
        return "BaseDomainModel(msg=$msg, code=$code, status=$status, data=$data, error=$error, action=$action, tooltips=$tooltips)"
    }
}
