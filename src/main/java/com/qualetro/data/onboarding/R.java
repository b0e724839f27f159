package com.qualetro.data.onboarding;

/**
 * Resource class for the onboarding module.
 */
public final class R {

    private R() {
        // Don't instantiate
    }

}
