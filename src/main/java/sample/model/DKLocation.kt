/*
 * Converts org.json trees into plain Kotlin collections. toList and toMap call each other
 * recursively, so every nested JSONArray becomes a List and every nested JSONObject becomes a Map,
 * while any other value is kept as get returned it.
 */
package sample.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DKLocation {
    companion object {

        var TAG = "DKLocation"


        @Throws(JSONException::class)
        fun toList(array: JSONArray): List<Any> {
            val list = ArrayList<Any>()
            val size = array.length()
            // Example: [1, [2], {"a": 3}] becomes [1, [2], {a=3}], with each nested level
            // converted by the matching call.
            for (i in 0 until size) {
                var value = array.get(i)
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        @Throws(JSONException::class)
        fun toMap(jsonobj: JSONObject): Map<String, Any> {
            val map = HashMap<String, Any>()
            val keys = jsonobj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = jsonobj.get(key.toString())
                if (value is JSONArray) {
                    value = toList(value)
                } else if (value is JSONObject) {
                    value = toMap(value)
                }
                map[key.toString()] = value!!
            }
            return map
        }
    }


}
