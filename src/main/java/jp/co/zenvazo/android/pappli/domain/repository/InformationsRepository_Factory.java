/*
 * Builds InformationsRepository instances from four providers: the informations remote source,
 * preferences, the login-user source and the error mapper. The factory resolves none of them when
 * it is created. Each get() call resolves all four, then passes them via newInstance() to the
 * InformationsRepository constructor, yielding a separate repository every time.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.InformationsRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;

public final class InformationsRepository_Factory implements Factory<InformationsRepository> {
  /**
   * The factory holds providers rather than resolved objects, so each get() asks every provider
   * anew. Whether that returns a shared object depends on the provider.
   */
  private final Provider<InformationsRemoteDataSource> informationsRemoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * The constructor stores its arguments without validation. A null provider only fails when get()
   * dereferences it.
   */
  public InformationsRepository_Factory(
      Provider<InformationsRemoteDataSource> informationsRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.informationsRemoteDataSourceProvider = informationsRemoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public InformationsRepository get() {
    // The arguments are evaluated left to right. An exception from one provider skips the rest and
    // the constructor call.
    return newInstance(informationsRemoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get());
  }

  public static InformationsRepository_Factory create(
      Provider<InformationsRemoteDataSource> informationsRemoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new InformationsRepository_Factory(informationsRemoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider);
  }

  public static InformationsRepository newInstance(
      InformationsRemoteDataSource informationsRemoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper) {
    // The argument order follows the InformationsRepository constructor. Because the four types
    // differ, passing them in the wrong order would not compile.
    return new InformationsRepository(informationsRemoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper);
  }
}
