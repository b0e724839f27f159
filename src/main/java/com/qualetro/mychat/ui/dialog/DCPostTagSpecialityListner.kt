/*
 * Declares every callback of DCOnDialogClickListener without extending it, plus enableButton,
 * disableButton and updateList for pushing a filtered list to the host.
 */
package com.qualetro.mychat.ui.dialog

interface DCPostTagSpecialityListner {
    fun dismissDialog()
    fun onItemClickAndAdd(selectedItem: Any?, adapterPosition: Int?,isSelected:Boolean?)
    fun applyButtonClick(selectedItem: Any?)
    fun searchBarAndIconVisiblity(searchBarVisiblity : Boolean , searchIconVisiblity : Boolean)
    fun onItemAddFromAdapter(item: Any)
    fun enableButton()
    fun disableButton()
    fun updateList(filteredList: ArrayList<Any>?)
    fun enableBottomButton(enable: Boolean)
}
