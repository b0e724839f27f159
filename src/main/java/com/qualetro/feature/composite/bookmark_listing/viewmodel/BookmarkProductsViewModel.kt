/*
 * Loads the bookmark product tabs through GetBookmarkProductListUseCase and exposes them as a
 * nullable StateFlow of resources. getList collects the use case's flow through flowOnIO in
 * viewModelScope and drops repeated equal emissions. Loading, mapped Success and Error values are
 * each copied into the state by their own onEach step.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.bookmarkList.GetBookmarkProductListUseCase
import com.qualetro.feature.composite.bookmark_listing.mapper.BookmarkProductListUiMapper
import com.qualetro.feature.composite.bookmark_listing.model.BookmarkListUiModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BookmarkProductsViewModel @Inject constructor(
    private val bookmarkProductListUiMapper: BookmarkProductListUiMapper,
    private val getBookmarkProductListUseCase: GetBookmarkProductListUseCase
):ViewModel() {



    /**
     * Stays null until getList first emits. After that it holds Loading, then Success or Error.
     */
    private val _initialBookmarkList = MutableStateFlow<Resource<BookmarkListUiModel>?>(null)
    val initialBookmarkList: StateFlow<Resource<BookmarkListUiModel>?> = _initialBookmarkList.asStateFlow()


    /**
     * Each call starts a new collection in viewModelScope without cancelling earlier ones, so
     * repeated calls run side by side and all write to the same state.
     */
    fun getList() {
        getBookmarkProductListUseCase.execute(Unit)
            .distinctUntilChanged()
            .onEach {
                when(it){
                    is Resource.Loading->{
                        _initialBookmarkList.emit(Resource.Loading)
                    }
                    else ->{}
                }
            }
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // A Success with null data emits nothing and leaves the state unchanged.
                        // Otherwise the data is mapped to tabs first.
                        _initialBookmarkList.emit(Resource.Success(bookmarkProductListUiMapper.convert(it.data ?: return@onEach)))
                    }

                    else -> {


                    }
                }
            }.onEach {
                // Error values are passed on to the state.
                when (it) {
                    is Resource.Error -> {
                        // Only the error is kept, wrapped in a new Error.
                        _initialBookmarkList.emit(Resource.Error(it.error))
                    }

                    else -> {


                    }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }
}
