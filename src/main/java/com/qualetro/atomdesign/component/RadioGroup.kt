/*
 * ConstraintLayout that inflates its radio group layout through view binding when constructed and
 * accepts a list of radio button models.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.RadioGroupLayoutBinding
import com.qualetro.atomdesign.component.model.RadioButtonModel

class RadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
):ConstraintLayout(context,attrs) {

    /**
     * attachToParent is true, so the inflated views are added straight into this layout as
     * children.
     */
    private var binding: RadioGroupLayoutBinding = RadioGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setList(list: List<RadioButtonModel>) {
    }

}
