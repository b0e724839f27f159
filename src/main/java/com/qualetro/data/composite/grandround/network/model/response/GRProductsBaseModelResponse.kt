/*
 * Empty marker interface that lets different product models, such as GRQuickActionBarItem, share
 * one type.
 */
package com.qualetro.data.composite.grandround.network.model.response

interface GRProductsBaseModelResponse {
}
