package src.dcapputils.listener

/**
 * Click state arrives as an Int value rather than a Boolean.
 */
interface ForwardFlowTutorialListener {

    /**
     * got it clicked button
     *
     * **/
    fun gotItClicked(isClicked:Int)
}
