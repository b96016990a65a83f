package com.peldefen.hotpot;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
