/*
 * Single no-argument callback, notifyfromPager, for implementers to react when it is invoked.
 */
package com.qualetro.interfacehub;

public interface notfiyviewpager {
    void notifyfromPager();
}
