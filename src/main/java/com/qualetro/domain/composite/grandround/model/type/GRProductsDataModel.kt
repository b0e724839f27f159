/*
 * Open base for product models; subclasses may override grType, which starts as UNKNOWN.
 */
package com.qualetro.domain.composite.grandround.model.type

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRHeaders

open class GRProductsDataModel {
    var headers: GRHeaders? = null
    open var grType: GRProductType = GRProductType.UNKNOWN
}
