/*
 * Captures the type of a nullable ArrayList of nullable DcDocTalkBModel so Gson can deserialize
 * JSON into it.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel

class DCTabItemListFragmentTypeSpecialtyBModel4: TypeToken<ArrayList<DcDocTalkBModel?>?>()
