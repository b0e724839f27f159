/*
 * Builds a new list by copying each template in lc field by field, keeping their order.
 */
package com.qualetro.mychat.ui.story.data.models

fun TemplateListRes.toTemplateList(): List<TemplateModel> {
    var list= mutableListOf<TemplateModel>()
    lc.forEach {
        list.add(TemplateModel(
            code = it.code,
            fileUrl = it.fileUrl,
            type = it.type,
            value = it.value
        ))
    }
    return list
}
