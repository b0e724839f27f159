package com.qualetro.logstore;

public final class R {
    private R() {
    }
}
