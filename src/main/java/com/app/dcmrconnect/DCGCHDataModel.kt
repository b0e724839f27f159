/*
 * Serializable holder pairing a product type, default 0, with an untyped product id.
 */
package com.app.dcmrconnect

import java.io.Serializable

class DCGCHDataModel : Serializable {
    var productType: Int? = 0
    var productId: Any? = null
}
