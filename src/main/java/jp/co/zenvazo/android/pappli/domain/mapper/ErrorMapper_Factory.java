package jp.co.zenvazo.android.pappli.domain.mapper;

import o5.a_2;

import q4.x;

/**
 * Builds a new ErrorMapper on every get() call, using whatever x the moshi provider returns at
 * that moment.
 */
public final class ErrorMapper_Factory implements a_2<ErrorMapper> {
  private final a_2<x> moshiProvider;

  public ErrorMapper_Factory(a_2<x> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static ErrorMapper_Factory create(a_2<x> moshiProvider) {
    return new ErrorMapper_Factory(moshiProvider);
  }

  public static ErrorMapper newInstance(x moshi) {
    return new ErrorMapper(moshi);
  }
}
