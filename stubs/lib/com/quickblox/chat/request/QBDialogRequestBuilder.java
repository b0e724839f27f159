/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QBDialogRequestBuilder {
    private final List<Integer> add = new ArrayList<>();
    private final List<Integer> remove = new ArrayList<>();

    public QBDialogRequestBuilder addUsers(Integer... ids) { add.addAll(Arrays.asList(ids)); return this; }
    public QBDialogRequestBuilder removeUsers(Integer... ids) { remove.addAll(Arrays.asList(ids)); return this; }
    public List<Integer> getAdded() { return add; }
    public List<Integer> getRemoved() { return remove; }
}
