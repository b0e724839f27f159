/*
 * Plain holder pairing an event type with a product id, both defaulting to zero.
 */
package com.qualetro.mychat.ui.event.model

class DCEventActivityData {
    var eventType = 0
    var productId = 0
}
