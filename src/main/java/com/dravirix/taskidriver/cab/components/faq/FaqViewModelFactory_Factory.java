/*
 * Creates FaqViewModelFactory objects, each wrapping a FaqViewModel resolved through a Provider at
 * the time get runs.
 */
package com.dravirix.taskidriver.cab.components.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModelFactory_Factory implements Factory<FaqViewModelFactory> {
    private final Provider<FaqViewModel> faqViewModelProvider;

    public FaqViewModelFactory_Factory(Provider<FaqViewModel> faqViewModelProvider) {
        this.faqViewModelProvider = faqViewModelProvider;
    }

    /**
     * Returns a new factory per call with a freshly requested view model. This class holds only
     * the provider.
     */
    @Override
    public FaqViewModelFactory get() {
        return newInstance(faqViewModelProvider.get());
    }

    public static FaqViewModelFactory_Factory create(
            Provider<FaqViewModel> faqViewModelProvider) {
        return new FaqViewModelFactory_Factory(faqViewModelProvider);
    }

    /**
     * Builds the wrapper directly from an existing view model.
     */
    public static FaqViewModelFactory newInstance(FaqViewModel faqViewModel) {
        return new FaqViewModelFactory(faqViewModel);
    }
}
