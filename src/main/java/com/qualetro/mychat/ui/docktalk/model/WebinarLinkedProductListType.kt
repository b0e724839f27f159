/*
 * Captures List<DCLinkedProductBModel> at runtime so Gson can deserialize webinar linked products.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.reflect.TypeToken

class WebinarLinkedProductListType : TypeToken<List<DCLinkedProductBModel>>()
