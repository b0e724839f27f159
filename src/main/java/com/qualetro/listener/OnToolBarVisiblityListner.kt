package com.qualetro.listener

/**
 * Lets a screen change the host activity's toolbar.
 */
interface OnToolBarVisiblityListner {
    fun filterVisiblity(visiblity: Boolean)
    fun updateToolBarTitile(title: String?)
    fun searchLayoutVisiblity(visiblity: Boolean)
    fun draftButtonVisiblitty(visiblity: Boolean)
    fun rightButtonVisiblity(visible: Boolean)
    fun backButtonVisiblity(visiblity: Boolean)
    fun moreButtonClick(listner: OnGlobalDataListener)
    fun nextButtonState(enable: Boolean)
    fun nextButtonText(text: String?)
    fun nextButtonToolBarVisiblity(visible: Boolean)
    fun searchIconVisiblity(visiblity: Boolean)
    fun searchBarVisiblity(visiblity: Boolean)
    fun genericRightIconVisiblity(visiblity: Boolean)
    fun setGenericRightIcon(drawble: Int)
    fun filterImgWithCount(drawble: Int, selectedCount: Int)
    fun changeFilterImgWithCount(drawble: Int, selectedCoun: Int)
    fun changeFilterImg(drawble: Int)
    fun changeChannelFilterImg(drawble: Int)
    fun changeBackButton(drawble: Int)
}
