package com.qualetro.media.player;

public final class R{private R(){}}
