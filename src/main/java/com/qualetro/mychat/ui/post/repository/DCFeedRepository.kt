/*
 * Holds an optional LiveData of a nullable DCEnumAnnotation, empty by default.
 */
package com.qualetro.mychat.ui.post.repository

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedRepository(
        var enumAnnotation: MutableLiveData<DCEnumAnnotation?>?=null
) {

}
