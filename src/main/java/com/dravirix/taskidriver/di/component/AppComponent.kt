/*
 * Declares the root Dagger graph built from these five modules, scoped @Singleton so each
 * singleton provider runs at most once per component.
 */
package com.dravirix.taskidriver.di.component

import com.dravirix.taskidriver.App
import com.dravirix.taskidriver.di.module.AppModule
import com.dravirix.taskidriver.di.module.BuildersModule
import com.dravirix.taskidriver.di.module.NetModule
import com.dravirix.taskidriver.di.module.PicassoModule

import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(
    AndroidInjectionModule::class,
    BuildersModule::class,
    AppModule::class,
    NetModule::class,
    PicassoModule::class))
interface AppComponent {
    fun inject(app: App)
}
