/*
 * A single callback passing the chosen ACTION_TYPE together with the card's DDConnectionCardModel.
 */
package com.qualetro.listener

import com.qualetro.model.DDConnectionCardModel

interface DDConnectionCardClick {
    fun onActionClick(actionType: ACTION_TYPE, model: DDConnectionCardModel)
}
