/*
 * Sets the LogDao field of a BaseActivity from a Dagger provider. injectMembers asks the provider
 * for one value per call and hands it to the static injectLogDao, which subclass injectors also
 * call to fill this inherited field.
 */
package com.dravirix.taskidriver.base;

import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LogDao> logDaoProvider;

  public BaseActivity_MembersInjector(Provider<LogDao> logDaoProvider) {
    this.logDaoProvider = logDaoProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<LogDao> logDaoProvider) {
    return new BaseActivity_MembersInjector(logDaoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLogDao(instance, logDaoProvider.get());
  }

  public static void injectLogDao(BaseActivity instance, LogDao logDao) {
    instance.logDao = logDao;
  }
}
