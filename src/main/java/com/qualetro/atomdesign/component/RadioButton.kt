/*
 * Radio button that hides the standard button drawable and instead swaps the view background
 * between selected and unselected drawables whenever its checked state is set.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView(){
        this.buttonDrawable = null
    }

    /**
     * The background changes before super.setChecked, so anything the superclass notifies already
     * sees the new look.
     */
    override fun setChecked(t: Boolean) {
        if(t){
            this.buttonDrawable = null
            this.setBackgroundResource(R.drawable.ic_radio_selected)
        }else{
            this.buttonDrawable = null
            this.setBackgroundResource(R.drawable.ic_radio_unselected)
        }
        super.setChecked(t)
    }
}
