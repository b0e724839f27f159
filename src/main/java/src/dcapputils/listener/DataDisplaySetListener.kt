package src.dcapputils.listener

/**
 * Told when a screen's data has been put on display.
 */
interface DataDisplaySetListener {
    fun onDataSet(it: Any?)
}
