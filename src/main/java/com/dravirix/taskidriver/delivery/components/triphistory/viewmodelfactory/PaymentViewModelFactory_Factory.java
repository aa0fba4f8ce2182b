/*
 * Wraps a PaymentViewModel in a PaymentViewModelFactory for Dagger. get() pulls the view model
 * from the stored provider and newInstance passes it to the PaymentViewModelFactory constructor.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory;

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory_Factory implements Factory<PaymentViewModelFactory> {
  /**
   * Queried once for each get() call, so the wrapped view model is whatever the provider returns
   * at that time.
   */
  private final Provider<PaymentViewModel> paymentViewModelProvider;

  public PaymentViewModelFactory_Factory(Provider<PaymentViewModel> paymentViewModelProvider) {
    this.paymentViewModelProvider = paymentViewModelProvider;
  }

  @Override
  public PaymentViewModelFactory get() {
    // A new PaymentViewModelFactory is made on every call.
    return newInstance(paymentViewModelProvider.get());
  }

  public static PaymentViewModelFactory_Factory create(
      Provider<PaymentViewModel> paymentViewModelProvider) {
    return new PaymentViewModelFactory_Factory(paymentViewModelProvider);
  }

  public static PaymentViewModelFactory newInstance(PaymentViewModel paymentViewModel) {
    return new PaymentViewModelFactory(paymentViewModel);
  }
}
