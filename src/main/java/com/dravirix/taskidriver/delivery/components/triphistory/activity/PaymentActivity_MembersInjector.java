/*
 * Sets the two injectable fields of a PaymentActivity: the LogDao of its BaseActivity part and a
 * PaymentViewModelFactory, the same factory type PaymentDetails receives. create or the
 * constructor stores the providers, and injectMembers reads each once and writes the values in
 * base-then-subclass order.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider;

  public PaymentActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.paymentViewModelFactoryProvider = paymentViewModelFactoryProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<LogDao> logDaoProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(logDaoProvider, paymentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    // Each injection calls get() again, so whether PaymentActivity and PaymentDetails end up with
    // one shared factory depends on that provider's binding.
    injectPaymentViewModelFactory(instance, paymentViewModelFactoryProvider.get());
  }

  public static void injectPaymentViewModelFactory(PaymentActivity instance,
      PaymentViewModelFactory paymentViewModelFactory) {
    // Requires paymentViewModelFactory on PaymentActivity to be non-private.
    instance.paymentViewModelFactory = paymentViewModelFactory;
  }
}
