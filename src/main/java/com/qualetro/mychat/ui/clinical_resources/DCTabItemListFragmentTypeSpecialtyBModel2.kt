/*
 * Captures the generic type ArrayList<DcDocTalkBModel> so Gson can deserialize JSON into it.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel

class DCTabItemListFragmentTypeSpecialtyBModel2: TypeToken<java.util.ArrayList<DcDocTalkBModel>>()
