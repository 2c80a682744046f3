/*
 * Supplies ReadNotificationCacheDataSource objects by pairing a ReadNotificationDao provider with
 * a ReadNotificationCacheMapper provider. Nothing is resolved when the factory is built. get()
 * pulls one value from each provider and passes them to newInstance, which is the only place the
 * constructor is called, so the argument order is kept in one spot. create is the static way to
 * wrap the two providers.
 */
package jp.co.zenvazo.android.pappli.data.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao;
import jp.co.zenvazo.android.pappli.data.db.mapper.ReadNotificationCacheMapper;

public final class ReadNotificationCacheDataSource_Factory implements Factory<ReadNotificationCacheDataSource> {
  private final Provider<ReadNotificationDao> readNotificationDaoProvider;

  private final Provider<ReadNotificationCacheMapper> cacheMapperProvider;

  public ReadNotificationCacheDataSource_Factory(
      Provider<ReadNotificationDao> readNotificationDaoProvider,
      Provider<ReadNotificationCacheMapper> cacheMapperProvider) {
    this.readNotificationDaoProvider = readNotificationDaoProvider;
    this.cacheMapperProvider = cacheMapperProvider;
  }

  @Override
  public ReadNotificationCacheDataSource get() {
    // Every call builds a new data source, and the DAO is fetched before the cache mapper.
    return newInstance(readNotificationDaoProvider.get(), cacheMapperProvider.get());
  }

  public static ReadNotificationCacheDataSource_Factory create(
      Provider<ReadNotificationDao> readNotificationDaoProvider,
      Provider<ReadNotificationCacheMapper> cacheMapperProvider) {
    return new ReadNotificationCacheDataSource_Factory(readNotificationDaoProvider, cacheMapperProvider);
  }

  public static ReadNotificationCacheDataSource newInstance(
      ReadNotificationDao readNotificationDao, ReadNotificationCacheMapper cacheMapper) {
    return new ReadNotificationCacheDataSource(readNotificationDao, cacheMapper);
  }
}
