package com.qualetro.util.core;

public final class R {
    private R() {
    }
}
