/*
 * A marker type with no members that types GRBasePurpleResponse's item list.
 */
package com.qualetro.data.composite.grandround.network.model.response

interface GRBasePurpleItemResponse
