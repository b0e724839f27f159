/*
 * Realm-persisted feed entry holding text, kind, raw JSON, repost target, progress and API status.
 */
package com.qualetro.core.realm.model.Feed

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DCFeedDb() : RealmObject() {
    /**
     * Realm primary key; each stored record needs a distinct value.
     */
    @PrimaryKey
    var localId: Int = 0

    var feedId: Int = 0

    var title: String? = ""
    var content: String? = ""
    var feedKind: String? = ""
    var feedJson: String? = ""
    var apiStatus: Int = 0
    var repostProductId: Int = 0
    var repostProductType: Int = 0
    var dateOfUpdation: Long? = 0
    var feedProgress: Int? = 0

    var tempId: Long? = 0
}
