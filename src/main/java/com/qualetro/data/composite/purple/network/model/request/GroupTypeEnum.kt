/*
 * Lists the two group type values, STATIC and DYNAMIC.
 */
package com.qualetro.data.composite.purple.network.model.request

enum class GroupTypeEnum {
    STATIC,
    DYNAMIC
}
