/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.core.request;

import java.util.ArrayList;
import java.util.List;

public class QBRequestGetBuilder {
    /** A rule "field op value" (op: eq, ne, in, lt, gt); read by QBServer. */
    public static class Rule {
        public final String field, op; public final Object value;
        Rule(String field, String op, Object value) { this.field = field; this.op = op; this.value = value; }
    }

    private int skip;
    private int limit = 100;
    private String sortField;
    private boolean desc;
    private final List<Rule> rules = new ArrayList<>();

    public QBRequestGetBuilder setSkip(int skip) { this.skip = skip; return this; }
    public int getSkip() { return skip; }
    public QBRequestGetBuilder setLimit(int limit) { this.limit = limit; return this; }
    public int getLimit() { return limit; }
    public QBRequestGetBuilder sortDesc(String field) { sortField = field; desc = true; return this; }
    public QBRequestGetBuilder sortAsc(String field) { sortField = field; desc = false; return this; }
    public String getSortField() { return sortField; }
    public boolean isSortDesc() { return desc; }
    public QBRequestGetBuilder addRule(String field, String op, Object value) { rules.add(new Rule(field, op, value)); return this; }
    public QBRequestGetBuilder eq(String field, Object value) { return addRule(field, "eq", value); }
    public List<Rule> getRules() { return rules; }
}
