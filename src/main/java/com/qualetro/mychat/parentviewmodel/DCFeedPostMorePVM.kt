/*
 * Abstract base for a view model listing a feed post's communities and associations; initData is
 * overloaded to start from either a feed id or a DCFeedBModel, each with a listener.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.post.model.DCFeedBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCFeedPostMorePVM : DCToolBarPVM() {

    abstract fun initData(feedId: Int?, listener: Any?)
    abstract fun initData(bModel: DCFeedBModel?, listener: Any?)

    var count: Int = 0
    /**
     * Reading either count string before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreCount: String
    lateinit var associationCount: String

    var andMoreCommunity: Boolean = false
    var andMoreAssociation: Boolean = false

    var groupCommunity: Boolean = false
    var groupAssociation: Boolean = false

    var bModel: Any? = null
    var communityListData: MutableList<Any>? = ArrayList()
    var associationListData: MutableList<Any>? = ArrayList()

    var textCommunityLabel: String = ""
    var textAssociationLabel: String = ""

    var textCommunityMore: String? = ""
    var textAssociationMore: String? = ""
}
