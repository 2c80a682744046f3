/*
 * Produces a new FcmDeviceRepository for each get() call. It draws on five providers: the FCM
 * device remote source, preferences, the login-user source, the error mapper and a
 * FirebaseProvider. Construction only stores the providers. get() resolves all five at call time
 * and passes them through newInstance() into the repository constructor, so nothing is cached by
 * this class between calls.
 */
package jp.co.zenvazo.android.pappli.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.repository.FcmDeviceRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider;

public final class FcmDeviceRepository_Factory implements Factory<FcmDeviceRepository> {
  /**
   * The generic name remoteDataSourceProvider refers to a FcmDeviceRemoteDataSource provider.
   */
  private final Provider<FcmDeviceRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PreferenceDataSource> preferenceDataSourceProvider;

  private final Provider<LoginUserDataSource> loginUserDataSourceProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Unlike the other provider fields, this one has no Provider suffix even though its type is
   * Provider<FirebaseProvider>. Its get() returns the FirebaseProvider that becomes the last
   * constructor argument.
   */
  private final Provider<FirebaseProvider> firebaseProvider;

  public FcmDeviceRepository_Factory(
      Provider<FcmDeviceRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<FirebaseProvider> firebaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferenceDataSourceProvider = preferenceDataSourceProvider;
    this.loginUserDataSourceProvider = loginUserDataSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FcmDeviceRepository get() {
    // The five providers are called in argument order. If, for example, errorMapperProvider
    // throws, firebaseProvider is never called and no repository results.
    return newInstance(remoteDataSourceProvider.get(), preferenceDataSourceProvider.get(), loginUserDataSourceProvider.get(), errorMapperProvider.get(), firebaseProvider.get());
  }

  public static FcmDeviceRepository_Factory create(
      Provider<FcmDeviceRemoteDataSource> remoteDataSourceProvider,
      Provider<PreferenceDataSource> preferenceDataSourceProvider,
      Provider<LoginUserDataSource> loginUserDataSourceProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<FirebaseProvider> firebaseProvider) {
    return new FcmDeviceRepository_Factory(remoteDataSourceProvider, preferenceDataSourceProvider, loginUserDataSourceProvider, errorMapperProvider, firebaseProvider);
  }

  public static FcmDeviceRepository newInstance(FcmDeviceRemoteDataSource remoteDataSource,
      PreferenceDataSource preferenceDataSource, LoginUserDataSource loginUserDataSource,
      ErrorMapper errorMapper, FirebaseProvider firebaseProvider) {
    // The argument order follows the FcmDeviceRepository constructor. All five types differ, so a
    // swap would not compile.
    return new FcmDeviceRepository(remoteDataSource, preferenceDataSource, loginUserDataSource, errorMapper, firebaseProvider);
  }
}
