/*
 * Realm record keyed by id that stores a title and a response text.
 */
package com.qualetro.core.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DcDocTalkDb : RealmObject() {
    @PrimaryKey
    var id: Int? = 0
    var title: String? = ""
    var jsonResponse: String? = ""
}
