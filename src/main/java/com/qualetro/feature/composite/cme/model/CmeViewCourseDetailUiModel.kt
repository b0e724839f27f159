/*
 * Wraps a course code as a delegate adapter item. Its id and content both come from that code, so
 * items with the same code match on both.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeViewCourseDetailUiModel(
    val code: String
) : DelegateAdapterItem {

    data class Content(
        val code: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is Content) {
                return code == other.code
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash depends only on code, which keeps it consistent with equals.
            return Objects.hash(code) * 32
        }
    }

    override fun id(): String {
        return code
    }

    override fun content(): Any {
        return Content(code)
    }
}
