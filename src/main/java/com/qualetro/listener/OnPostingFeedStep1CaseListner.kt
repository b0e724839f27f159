/*
 * Callbacks that load link metadata fields, each nullable, or default content.
 */
package com.qualetro.listener

interface OnPostingFeedStep1CaseListner {
    fun loadMeta(metaTitle: String?, metaDesc: String?, imageUrl: String?, metaUrl: String?)
    fun loadDefaultContent(item: String?)
}
