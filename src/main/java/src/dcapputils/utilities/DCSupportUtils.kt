/*
 * Converts objects to and from Java-serialized byte arrays, and keeps one random UUID string in
 * shared preferences under the key "udid". The serialization helpers print any failure and return
 * null or an empty array instead of throwing, so callers must check what they get back.
 */
package src.dcapputils.utilities

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInput
import java.io.ObjectInputStream
import java.io.ObjectOutput
import java.io.ObjectOutputStream
import java.util.UUID

object DCSupportUtils {

    /**
     * Reads a single serialized object from the bytes. Any error, such as empty input,
     * non-serialized data or a class that cannot be found, prints a stack trace and returns null.
     */
    fun byteArrayToObject(bytes: ByteArray): Any? {
        val bis = ByteArrayInputStream(bytes)
        var ois: ObjectInput? = null
        try {
            ois = ObjectInputStream(bis)
            return ois.readObject()
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        } finally {
            if (ois != null) {
                try {
                    ois.close()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }

            }
        }
    }

    /**
     * Synchronized so that two first-time callers cannot each create and store a different id. A
     * stored value that is null, empty or whitespace is replaced by a new random UUID.
     */
    @Synchronized
    fun generateRandomUUID(): String {
        val pref = DCSharedPrefUtils.getInstance()
        var deviceID: String? = pref.getFromPreferences("udid")
        if (deviceID == null || deviceID.isEmpty() || deviceID.trim().isEmpty()) {
            deviceID = UUID.randomUUID().toString()
            pref.savePreferences("udid", deviceID)
            return deviceID
        } else {
            return deviceID
        }
    }

    /**
     * Returns an empty array on failure, for example when the object is not Serializable.
     * byteArrayToObject turns that empty array into null.
     */
    fun objectToByteArray(mObject: Any): ByteArray {
        val bos = ByteArrayOutputStream()
        var out: ObjectOutput? = null
        try {
            out = ObjectOutputStream(bos)
            out.writeObject(mObject)
            out.flush()
            return bos.toByteArray()
        } catch (e: Throwable) {
            e.printStackTrace()
            return ByteArray(0)
        } finally {
            try {
                bos.close()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

        }
    }

}
