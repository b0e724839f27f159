/*
 * Each entry in the AppConfigMeta list holds one optional AppConfigUrl.
 */
package com.qualetro.data.cache.model

data class ListContent(val urls: AppConfigUrl? = null)
