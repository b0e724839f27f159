/*
 * Mutable holder pairing calendar events with day colors, both lists starting empty.
 */
package com.qualetro.mychat.ui.calender.model

import java.util.ArrayList

class DcCalenderMainBModel {
    var listCalenderEvents: MutableList<DcCalenderEventBModel> = ArrayList()
    var listColors: MutableList<DcCalenderColorBModel> = ArrayList()
}
