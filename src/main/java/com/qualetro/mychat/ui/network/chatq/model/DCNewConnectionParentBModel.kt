/*
 * Groups three lists of untyped items and a filter title, each starting empty; filterList alone is
 * read-only through its declared type.
 */
package com.qualetro.mychat.ui.network.chatq.model

import java.util.ArrayList

class DCNewConnectionParentBModel {
    var topList: MutableList<Any> = (ArrayList())
    var filterList: List<Any> = (ArrayList())
    var mainList: MutableList<Any> = (ArrayList())
    var filterTitle: String? = ""
}
