/*
 * Fills the injected fields of a ScheduleActivity from Dagger providers. The constructor and
 * create only store the four providers. Nothing is fetched until injectMembers runs, which calls
 * each provider's get once per call and writes each result straight into the activity's field. The
 * LogDao goes in first, through BaseActivity_MembersInjector, so the base activity's part is set
 * before the screen's own database, location DAO and view model factory.
 */
package com.dravirix.taskidriver.cab.components.schedule;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  /**
   * Provider for the LogDao that belongs to the base activity, not to ScheduleActivity itself.
   */
  private final Provider<LogDao> logDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider;

  public ScheduleActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.scheduleViewModelFactoryProvider = scheduleViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleActivity> create(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    return new ScheduleActivity_MembersInjector(logDaoProvider, appDatabaseProvider,
        locationDaoProvider, scheduleViewModelFactoryProvider);
  }

  /**
   * Each call reads the providers again, so injecting the same activity twice overwrites all four
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ScheduleActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectScheduleViewModelFactory(instance, scheduleViewModelFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without a full injector. The field is written directly,
   * so it must stay visible from this package.
   */
  public static void injectAppDatabase(ScheduleActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(ScheduleActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectScheduleViewModelFactory(ScheduleActivity instance,
      ScheduleViewModelFactory scheduleViewModelFactory) {
    instance.scheduleViewModelFactory = scheduleViewModelFactory;
  }
}
