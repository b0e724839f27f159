/*
 * Pairs a search_keyword string with a list of integer product_type values.
 */
package com.qualetro.mychat.ui.search.model

data class DCSearchReportBModel(val search_keyword:String ,val product_type: List<Int>)
