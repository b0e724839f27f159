/*
 * Callbacks that a list dialog's view model uses to report item picks, apply results, search-bar
 * visibility and dismissal to its host.
 */
package com.qualetro.mychat.ui.dialog

interface DCOnDialogClickListener {
    fun dismissDialog()
    fun onItemClickAndAdd(selectedItem: Any?, adapterPosition: Int?,isSelected:Boolean?)
    fun applyButtonClick(selectedItem: Any?)
    fun searchBarAndIconVisiblity(searchBarVisiblity : Boolean , searchIconVisiblity : Boolean)
    fun onItemAddFromAdapter(item: Any)
    fun enableBottomButton(enable :Boolean)
}
