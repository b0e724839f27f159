package com.qualetro.listener

/**
 * <p>view more interface.
 */
interface OnViewMoreClick {
    /**
     * Both arguments are untyped and may be null, so implementers must cast them.
     */
    fun onClick(type: Any?, modelId: Any?)
}
