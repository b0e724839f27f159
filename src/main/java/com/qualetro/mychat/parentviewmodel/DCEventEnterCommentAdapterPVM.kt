/*
 * Holds comment-entry state for an adapter row: display texts, user details, flags and a comment
 * list, all starting empty or false. Loading, typing, sending and listing comments are left to
 * subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DCEventEnterCommentAdapterPVM: DCAdapterPVM() {
    var parentViewModel:DCParentVM?=null
    var data:Any? = Any()
    var listener:Any? = Any()
    private var id:Int?=0
    var textNoCommentTitle:String?=""
    var textNoCommentDesc:String?=""
    var textViewMoreComments:String?=""
    var textTitle:String? = ""
    var textInputPlaceHolder:String? =""
    var userName:String?=""
    var imageUrl:String?=""
    var commentText:String? = ""
    var isToShowMoreComments:Boolean? = false
    var isToShowNoData:Boolean? = false
    var isAsyncInProgress:Boolean = false
    var listComments : MutableList<Any> = ArrayList()
    /**
     * parentViewModel defaults to null, so a caller that omits it must pass listener and
     * isCommentEnable by name.
     */
    abstract fun initData(data:Any?,parentViewModel:DCParentVM?=null ,listener:Any?,isCommentEnable:Boolean)
    abstract fun onTextChanged(text: CharSequence?)
    abstract fun send()
    abstract fun showAllComments()
    abstract fun initRecevierForViewModel()

}
