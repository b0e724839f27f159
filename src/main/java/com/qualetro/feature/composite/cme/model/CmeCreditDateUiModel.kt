/*
 * Mutable, Serializable date-range option item with selection flags, exposed to a delegate adapter
 * through id() and content().
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

data class CmeCreditDateUiModel(
        var id: Int = 0,
        var key: Int? = null,
        var startDateKey: String? = null,
        var endDateKey: String? = null,
        var value: String? = null,
        var dateRangeType: String? = null,
        var duration: Int? = null,
        var isCustomDateRange: Boolean = true,
        var isRadioButtonSelected: Boolean = false
): Serializable, DelegateAdapterItem {
    /**
     * The default id of 0 gives every item left unset the same identity.
     */
    override fun id(): Any  = id
    /**
     * Constant false, so every instance reports identical content whatever its fields hold.
     */
    override fun content(): Any = false

}
