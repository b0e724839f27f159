/*
 * Empty marker interface typing the elements of RecordsItem's list.
 */
package com.qualetro.data.composite.grandround.network.model.response

interface RecordsListBaseItemsResponse {
}
