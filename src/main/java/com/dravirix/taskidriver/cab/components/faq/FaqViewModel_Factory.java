/*
 * Builds FaqViewModel instances from a FaqRepository supplied by a Provider. get resolves the
 * repository and newInstance calls the constructor.
 */
package com.dravirix.taskidriver.cab.components.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
    private final Provider<FaqRepository> faqRepositoryProvider;

    public FaqViewModel_Factory(Provider<FaqRepository> faqRepositoryProvider) {
        this.faqRepositoryProvider = faqRepositoryProvider;
    }

    /**
     * Produces a new view model and a fresh repository lookup on every call, since nothing is
     * cached here.
     */
    @Override
    public FaqViewModel get() {
        return newInstance(faqRepositoryProvider.get());
    }

    public static FaqViewModel_Factory create(Provider<FaqRepository> faqRepositoryProvider) {
        return new FaqViewModel_Factory(faqRepositoryProvider);
    }

    public static FaqViewModel newInstance(FaqRepository faqRepository) {
        return new FaqViewModel(faqRepository);
    }
}
