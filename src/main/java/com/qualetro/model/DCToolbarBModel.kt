/*
 * Pairs an optional ToolbarGlobalBinding with an OnToolBarVisiblityListner, and both start as
 * null.
 */
package com.qualetro.model

import com.qualetro.listener.OnToolBarVisiblityListner
import com.qualetro.mychat.databinding.ToolbarGlobalBinding

class DCToolbarBModel {
    var toolBarGlobalBinding: ToolbarGlobalBinding? =null
    var listener: OnToolBarVisiblityListner? =null
}
