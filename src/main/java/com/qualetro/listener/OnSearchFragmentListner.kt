/*
 * Search screen callbacks for typed text, dismissal and list loading; loadSuggestionList has an
 * empty default body, so overriding it is optional.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnSearchFragmentListner {
    fun typingText(text:String?)
    fun setTypingText(text:String?)
    fun dismissFragment()
    fun loadSuggestionList(searchList:ArrayList<Any>?,suggestionList:ArrayList<Any>?){}
    fun loadList(arrayList:ArrayList<Any>?)
    fun loadFilterList(arrayList:ArrayList<Any>?,scrollPosition:Int)
}
