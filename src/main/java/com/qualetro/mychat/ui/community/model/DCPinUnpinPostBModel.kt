/*
 * Mutable pin request for one product, with every field defaulting to zero.
 */
package com.qualetro.mychat.ui.community.model

data class DCPinUnpinPostBModel(
      var product_id: Long = 0L,
      var pin_status: Int = 0,
      var product_type : Int = 0) {
}
