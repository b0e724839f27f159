/*
 * Wraps exactly one DCSearchData in its searchData property and adds no other fields.
 */
package com.qualetro.mychat.ui.search.model

data class DCSearchDataBModel(val searchData: DCSearchData)
