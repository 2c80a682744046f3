package jp.co.zenvazo.android.pappli.domain.mapper;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorMapper on every get() call, using whatever Moshi the moshi provider returns at
 * that moment.
 */
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Moshi> moshiProvider;

  public ErrorMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new ErrorMapper_Factory(moshiProvider);
  }

  public static ErrorMapper newInstance(Moshi moshi) {
    return new ErrorMapper(moshi);
  }
}
