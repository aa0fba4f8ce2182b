/*
 * Sets three fields of a TripDetailsActivity: its BaseActivity LogDao, the Picasso used to load
 * the map image, and the TripDetailsViewModelFactory used to build its view model. injectMembers
 * reads each stored provider once and writes the values in that order, and the two static setters
 * also work alone.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider;

  public TripDetailsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.tripDetailsViewModelFactoryProvider = tripDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<TripDetailsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider) {
    return new TripDetailsActivity_MembersInjector(logDaoProvider, picassoProvider,
        tripDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    // The activity declares picasso and tripDetailsViewModelFactory as public lateinit properties.
    // Reading either before this write throws UninitializedPropertyAccessException, so injection
    // must finish before ini or refreshView runs.
    injectPicasso(instance, picassoProvider.get());
    // This is the last step, so a failing get() on an earlier line leaves this factory unset.
    injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactoryProvider.get());
  }

  public static void injectPicasso(TripDetailsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTripDetailsViewModelFactory(TripDetailsActivity instance,
      TripDetailsViewModelFactory tripDetailsViewModelFactory) {
    instance.tripDetailsViewModelFactory = tripDetailsViewModelFactory;
  }
}
