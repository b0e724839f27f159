package com.qualetro.listener

/**
 * Progress callbacks for keyed failed, succeeded and ongoing work, plus card removal by position
 * and type.
 */
interface OnPostProgressListener {
    fun failedProgressWork(key:String?)
    fun successProgressWork()
    fun processingProgressWork(key:String?,progress:Int)
    fun removeCardClick(position:Int,cardType:Int)
}
