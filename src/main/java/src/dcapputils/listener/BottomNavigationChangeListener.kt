/*
 * Notifies a tab change with an optional position and the clicked data.
 */
package src.dcapputils.listener

interface BottomNavigationChangeListener {

    fun onTabUpdate(position: Int?, clickedData: Any?)

}
