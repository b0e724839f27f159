package com.qualetro.mychat.parentviewmodel

abstract class DCConnectionSuggestionPVM : DCAdapterPVM() {
    /**
     * Takes non-null data, unlike the Any? used by the other row models.
     */
    abstract fun initData(data: Any, pos : Int)
    abstract fun connectButtonClick()
    abstract fun chatButtonClick()
    abstract fun itemClick()
}
