package com.qualetro.domain.composite;

public final class R {
  private R() {}
}
