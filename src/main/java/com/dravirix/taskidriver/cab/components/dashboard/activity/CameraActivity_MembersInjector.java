/*
 * Fills a CameraActivity's injected fields. injectMembers sets the inherited LogDao through
 * BaseActivity_MembersInjector, then the Picasso instance through injectPicasso, asking each
 * provider for one value per call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.squareup.picasso.Picasso;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  public CameraActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CameraActivity> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider) {
    return new CameraActivity_MembersInjector(logDaoProvider, picassoProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the field directly, so the
   * field cannot be private in CameraActivity.
   */
  public static void injectPicasso(CameraActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
