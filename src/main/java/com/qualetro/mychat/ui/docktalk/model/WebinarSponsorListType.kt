/*
 * Captures List<DCSponsorBModel> at runtime so Gson can deserialize webinar sponsor arrays.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.reflect.TypeToken

class WebinarSponsorListType : TypeToken<List<DCSponsorBModel>>()
