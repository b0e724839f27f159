/*
 * Holds the text, image source, visibility flags and click callbacks for a publisher view. Only
 * the subtitle flag is a plain Boolean. The other flags are ObservableBoolean, so bound views
 * update when they change.
 */
package com.qualetro.mychat.ui.publisher

import androidx.databinding.ObservableBoolean

data class DCPublisherDataModel(
    val title:String? = null,
    val subTitle:String? = null,
    val imgUrl:String? = null,
    val imgCode:String? = null,
    val buttonText:String? = null,

    val isSubTitleVisible: Boolean = false,
    val isButtonVisible: ObservableBoolean = ObservableBoolean(false),
    val isImageVisible: ObservableBoolean = ObservableBoolean(false),
    val isViewVisible: ObservableBoolean = ObservableBoolean(false),

    val onViewClick: (()->Unit)? = null,
    val onButtonClick: (() -> Unit)? = null,
    val onButtonClickWithParam: ((Boolean) -> Unit)? = null
)
