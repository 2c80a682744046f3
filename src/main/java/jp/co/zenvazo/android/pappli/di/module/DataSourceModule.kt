/*
 * Builds a PreferenceDataSource from the injected Context; without a scope annotation, Dagger
 * creates a new instance for each injection.
 */
package jp.co.zenvazo.android.pappli.di.module

import android.content.Context

import dagger.Provides

import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource

object DataSourceModule {

    @Provides
    fun providesPreferenceDataSource(
        context: Context
    ): PreferenceDataSource =
        PreferenceDataSource(context)
}
