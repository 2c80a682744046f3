/*
 * Provides one shared Moshi that uses KotlinJsonAdapterFactory, so Kotlin classes such as
 * ErrorMapper's response types are parsed through reflection.
 */
package jp.co.zenvazo.android.pappli.di.module

import com.squareup.moshi.Moshi

import dagger.Provides

import javax.inject.Singleton

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
