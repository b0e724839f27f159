/*
 * Captures List<DCSavedBModel?>? as a runtime type for Gson to deserialize saved-item lists.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.reflect.TypeToken
import com.qualetro.mychat.ui.profile.model.DCSavedBModel

class SavedTypeToken : TypeToken<List<DCSavedBModel?>?>() {
}
