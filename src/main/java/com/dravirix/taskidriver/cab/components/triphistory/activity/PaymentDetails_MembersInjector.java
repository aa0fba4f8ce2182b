/*
 * Fills a PaymentDetails activity's injected fields: the base activity's LogDao, then a
 * PaymentViewModelFactory, the same factory type PaymentActivity receives. The constructor and
 * create only store the two providers. Each injectMembers call asks each provider once.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.PaymentViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDetails_MembersInjector implements MembersInjector<PaymentDetails> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider;

  public PaymentDetails_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.paymentViewModelFactoryProvider = paymentViewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDetails> create(Provider<LogDao> logDaoProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    return new PaymentDetails_MembersInjector(logDaoProvider, paymentViewModelFactoryProvider);
  }

  /**
   * The base activity's field is set before the subclass's. If the second provider throws, the
   * LogDao stays set but the factory field is left unset.
   */
  @Override
  public void injectMembers(PaymentDetails instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPaymentViewModelFactory(instance, paymentViewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so the target field must be visible from this package.
   */
  public static void injectPaymentViewModelFactory(PaymentDetails instance,
      PaymentViewModelFactory paymentViewModelFactory) {
    instance.paymentViewModelFactory = paymentViewModelFactory;
  }
}
