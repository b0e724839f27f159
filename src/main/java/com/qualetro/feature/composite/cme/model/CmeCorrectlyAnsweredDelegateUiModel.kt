/*
 * Models a correctly-answered row as a delegate adapter item keyed on its code alone.
 */
package com.qualetro.feature.composite.cme.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class CmeCorrectlyAnsweredDelegateUiModel(
   val code : String,
   val correctlyAnsweredCountTextUiModel : TextUiModel,
   val answeredCorrectlyTextUiModel : TextUiModel
) : DelegateAdapterItem{
   override fun id(): Any {
      return code
   }

   override fun content(): Any {
      return Content(code)
   }


   /**
    * Equality ignores both text models and the captured outer instance, so rows with one code but
    * new texts compare as unchanged content.
    */
   inner class Content(val code : String){
      override fun equals(other: Any?): Boolean {
         if (other is Content) {
            return other.code == code
         }
         return false
      }

      override fun hashCode(): Int {
         return Objects.hash(code) * 32
      }
   }
}
