/*
 * Singleton that forwards tagged log messages and a track id to one shared AFLoging instance held
 * in a nullable field.
 */
package src.dcapputils.utilities

import com.example.kmmsharedmodule.AFLoging

object DCAFLogManager {
    /**
     * While this is null, every safe call below silently drops its message or track id.
     */
    private var afLoging: AFLoging?= null

    fun initializeWith(trackId: String) {
    }

    fun setTrackId(trackId: String) {
        afLoging?.trackId = trackId
    }

    fun debug(tag: String, value: String){
        afLoging?.debug(tag,value)
    }

    fun error(tag: String, value: String){
        afLoging?.error(tag,value)
    }

    fun info(tag: String, value: String){
        afLoging?.info(tag,value)
    }

    fun warning(tag: String, value: String){
        afLoging?.warning(tag,value)
    }
}
