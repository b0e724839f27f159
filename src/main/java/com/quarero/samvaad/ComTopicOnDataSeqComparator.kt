/*
 * Orders stored messages by ascending seq; publishNewMessages sorts its buffer with it.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.db.StoredMessage

class ComTopicOnDataSeqComparator: Comparator<StoredMessage> {
    override fun compare(o1: StoredMessage, o2: StoredMessage): Int {
        return compareValues(o1.seq,o2.seq)
    }

}
