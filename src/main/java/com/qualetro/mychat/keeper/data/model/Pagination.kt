/*
 * Holds the paging values carried by KeeperCreateFileRes, with every number kept as a String.
 */
package com.qualetro.mychat.keeper.data.model

data class Pagination(
    val nextPage: String,
    val pageNo: String,
    val pageSize: String,
    val totalItems: String,
    val totalPages: String
)
