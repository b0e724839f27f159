package com.qualetro.data.cache;

public final class R {
  private R() {
  }
}
