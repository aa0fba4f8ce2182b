/*
 * Creates the AppDatabase binding from an Application through AppModule. get() pulls the
 * Application from appProvider, and the static providePublicationsAppDatabase passes it to the
 * module and rejects a null database. The DAO factories in this package read their database from a
 * provider of this type.
 */
package com.dravirix.taskidriver.di.module;

import android.app.Application;

import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePublicationsAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  /**
   * Supplies the Application that the module needs to build the database.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvidePublicationsAppDatabaseFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks the module again, because no database is kept in this class.
    return providePublicationsAppDatabase(module, appProvider.get());
  }

  public static AppModule_ProvidePublicationsAppDatabaseFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidePublicationsAppDatabaseFactory(module, appProvider);
  }

  public static AppDatabase providePublicationsAppDatabase(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicationsAppDatabase(app));
  }
}
