/*
 * Click callback that carries the clicked item, a nullable product type and an untyped product
 * type id.
 */
package src.dcapputils.listener

interface OnSearchResultClickListener {
    fun onItemClick(item: Any?, productType: Int?, productTypeId: Any?)
}
