/*
 * Serializable holder for a product id of any type and an integer product type.
 */
package com.quarero.chat.models

import java.io.Serializable

class DCCHDataBModel : Serializable {
    var productId: Any? = null
    var productType: Int? = 0
}
