/*
 * Fills four fields of a SettingsActivity from Dagger Providers: the inherited logDao, the
 * settings view-model factory, an AppDatabase and a Picasso instance. injectMembers calls get on
 * each provider in turn. It passes each result to a static setter that stores it straight into the
 * activity's field.
 */
package com.dravirix.taskidriver.cab.components.profile.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.profile.viewmodelfactory.SettingsViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<LogDao> logDaoProvider;

  /**
   * Whether the factory, database and Picasso are shared with other screens is decided by their
   * Provider bindings, not here.
   */
  private final Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Picasso> picassoProvider;

  public SettingsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Picasso> picassoProvider) {
    this.logDaoProvider = logDaoProvider;
    this.settingsViewModelFactoryProvider = settingsViewModelFactoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Picasso> picassoProvider) {
    return new SettingsActivity_MembersInjector(logDaoProvider, settingsViewModelFactoryProvider,
        appDatabaseProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The order is the base-class logDao first, then the factory, database and Picasso. Each
    // setter touches only its own field, so these four writes do not depend on each other.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectSettingsViewModelFactory(instance, settingsViewModelFactoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectSettingsViewModelFactory(SettingsActivity instance,
      SettingsViewModelFactory settingsViewModelFactory) {
    instance.settingsViewModelFactory = settingsViewModelFactory;
  }

  /**
   * Each of these setters is a plain field store with no checks, usable without any Provider.
   */
  public static void injectAppDatabase(SettingsActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectPicasso(SettingsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
