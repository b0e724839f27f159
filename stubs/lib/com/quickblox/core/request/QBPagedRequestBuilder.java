/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.core.request;

public class QBPagedRequestBuilder {
    private int page = 1;
    private int perPage = 100;

    public QBPagedRequestBuilder() {}
    public QBPagedRequestBuilder(int perPage, int page) { this.perPage = perPage; this.page = page; }
    public void setPage(int page) { this.page = page; }
    public int getPage() { return page; }
    public void setPerPage(int perPage) { this.perPage = perPage; }
    public int getPerPage() { return perPage; }
}
