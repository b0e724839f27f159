/*
 * Logging entry points whose bodies ignore their arguments, so no call produces output;
 * logException only reads the exception message.
 */
package src.dcapputils.utilities

object LogUtil {
    fun e(TAG:String, value:String){
    }

    fun w(TAG:String, value:String){
    }

    fun i(TAG:String, value:String){
    }

    fun d(TAG:String, value:String){
    }
    fun logException(tag:String?, funName:String, ex:Exception?){
        ex?.message
    }

    fun logException(tag:String?, funName:String, ex:Throwable?){
        ex?.message
    }
}
