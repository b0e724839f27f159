/*
 * Callback whose empty default body lets implementers override it only when they need it.
 */
package src.dcapputils.listener

interface StoryGrandRoundEvents {

    fun newPostMediaLoaded(){

    }
}
