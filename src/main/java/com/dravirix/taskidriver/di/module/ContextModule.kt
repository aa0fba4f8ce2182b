package com.dravirix.taskidriver.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Supplies the application Context that repositories, OkHttpClientModule and PicassoModule take.
 */
@Module
class ContextModule(private val context: Context) {

    @Singleton
    @Provides
    fun context(): Context = context
}
