/*
 * Sends a not-interested request and shows the returned message as a short toast on success, while
 * error and other states are ignored.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import android.content.Context
import android.widget.Toast
import com.qualetro.domain.composite.webinar.usecase.NotInterestedUseCase
import com.qualetro.util.core.network.Resource

internal suspend fun WebinarDetailViewModel.requestNotInterested(
    param: NotInterestedUseCase.Param,
    context: Context
) {
    // collect suspends the caller until the use case's flow completes.
    notInterestedUseCase.execute(param).collect { resource ->
        when(resource){
            is Resource.Success ->{
                Toast.makeText(context,resource.data?.message,Toast.LENGTH_SHORT).show()
            }
            is Resource.Error ->{
            }else ->{

            }
        }
    }
}
