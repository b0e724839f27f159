package com.qualetro.data.config;

public final class R {
  private R() {
  }
}
