package com.qualetro.data.composite;

public final class R {
  private R() {
  }
}
