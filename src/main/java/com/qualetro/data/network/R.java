package com.qualetro.data.network;

public final class R {
  private R() {
  }
}
