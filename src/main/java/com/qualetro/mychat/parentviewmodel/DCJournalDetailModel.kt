/*
 * Carries one journal item's fields for data binding. Only title and like_count are @Bindable and
 * call notifyPropertyChanged, so bound views refresh when those two change; assigning any other
 * field notifies no bound view.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.qualetro.mychat.BR

class DCJournalDetailModel : BaseObservable() {
    var description: String = ""
    var comment_count: String = ""
    var comment_flag: String = ""
    var is_bookmarked: Boolean = false
    var drug_sample: Int = 0
    var is_liked: Boolean = false
    var publication_id: Int = 0
    var id: String = ""
    var subscribe_status: Int = 0
    var classification: String = ""
    var target_image: String = ""
    var channel_tnc: String = ""
    var target_id: Int = 0
    var target_label: String = ""
    var publication_logo: String = ""
    var publication_name: String = ""
    var channel_name: String = ""

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var target_name: String = ""
    var publish_date: String = ""
    var category_speciality: String = ""
    @Bindable
    var like_count: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.like_count)
        }

    /**
     * Each journal model gets its own share model, created when the journal model is constructed.
     */
    var shareModel = DCParentShareModel()
}
