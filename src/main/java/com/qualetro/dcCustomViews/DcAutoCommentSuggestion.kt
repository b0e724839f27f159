/*
 * Custom LinearLayout that shows one auto-comment suggestion and passes taps on it to a listener.
 * Both constructors inflate the same data-binding layout into this view and attach the click
 * handler right away. The handler does nothing until initData supplies the text, the comment id
 * and the listener. After that, each tap on the suggestion layout sends the stored text and id to
 * sendCommentClick.
 */
package com.qualetro.dcCustomViews

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.qualetro.listener.OnAutoCommentSuggestionListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAutoCommentSuggestionBinding

class DcAutoCommentSuggestion  : LinearLayout {
    var binding : DcAutoCommentSuggestionBinding?=null
    var TAG=DcAutoCommentSuggestion::class.java.simpleName
    private var autoCommentId: Int? = null
    private var mListener: OnAutoCommentSuggestionListener? = null
    private var pTypeId: Int? = null
    private var pType: Int? = null
    private var suggestion=""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val inflater = this.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated views become children of this LinearLayout.
        binding=DataBindingUtil.inflate(inflater, R.layout.dc_auto_comment_suggestion,this,true)
        binding?.tvSuggestionText!!.text
        suggestionLayoutClickListener()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflater = this.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding=DataBindingUtil.inflate(inflater, R.layout.dc_auto_comment_suggestion,this,true)
        binding?.tvSuggestionText!!.text
        suggestionLayoutClickListener()
    }

    /**
     * A later call overwrites the stored values, so taps then report the new text, id and
     * listener.
     */
    fun initData(productType:Int,productTypeId:Int,textViewText: String,autoCommentId:Int,
                 listener: OnAutoCommentSuggestionListener){
        pType=productType
        pTypeId=productTypeId
        mListener=listener
        suggestion= textViewText
        this.autoCommentId = autoCommentId
        binding?.tvSuggestionText?.setText(textViewText)
    }

    private fun suggestionLayoutClickListener(){
        binding?.suggestionLayout?.setOnClickListener {
            // A tap does nothing if the text is empty or no listener is set. The !! on
            // autoCommentId holds because initData assigns the id in the same call that sets the
            // text and the listener.
            if(suggestion.isNotEmpty() and ( mListener !=null)){
                mListener?.sendCommentClick(suggestion,autoCommentId!!)
            }
        }
    }
}
