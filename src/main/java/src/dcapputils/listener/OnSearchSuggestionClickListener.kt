/*
 * Click callbacks for a suggestion and for its recent icon, each passing the keyword and an Int
 * id.
 */
package src.dcapputils.listener

interface OnSearchSuggestionClickListener {
    fun onItemClick(keyword: String, id:Int)
    fun onRecentIconClick(keyword: String, id:Int)
}
