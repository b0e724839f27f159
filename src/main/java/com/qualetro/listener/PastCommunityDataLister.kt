package com.qualetro.listener

/**
 * <p>listener which listen data is saved to publish data as publish work is called.
</p>
 */
interface PastCommunityDataLister {
    /**
     * The status tells whether saving the data to publish succeeded.
     */
    fun onSuccess(status: Boolean)
}
