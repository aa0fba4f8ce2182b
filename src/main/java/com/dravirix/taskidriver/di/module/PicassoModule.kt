package com.dravirix.taskidriver.di.module

import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * providing Picasso image loading library instance
 */

@Module(includes = [ContextModule::class, OkHttpClientModule::class])
class PicassoModule {

    /**
     *  [picasso] builds one [Picasso] instance globally
     */
    @Singleton
    @Provides
    fun picasso(context: Context, okHttp3Downloader: OkHttp3Downloader): Picasso {
        // Using the injected downloader makes image requests go through the same interceptors, so
        // a 401 on an image load also logs the user out.
        return Picasso.Builder(context).downloader(okHttp3Downloader).build()
    }


}
