package com.qualetro.domain.core;

public final class R
{
    private R()
    {
    }
}
