package com.pelsarix.karateka;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
}
