/*
 * Injects two fields into an existing FaqActivity. The log DAO is set by delegating to
 * BaseActivity_MembersInjector, and the FaqViewModelFactory is set by this class's own static
 * setter. Both values come from providers captured at construction.
 */
package com.dravirix.taskidriver.cab.components.faq;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
    private final Provider<FaqViewModelFactory> faqViewModelFactoryProvider;

    private final Provider<LogDao> logDaoProvider;

    public FaqActivity_MembersInjector(Provider<LogDao> logDaoProvider,
            Provider<FaqViewModelFactory> faqViewModelFactoryProvider) {
        this.logDaoProvider = logDaoProvider;
        this.faqViewModelFactoryProvider = faqViewModelFactoryProvider;
    }

    public static MembersInjector<FaqActivity> create(Provider<LogDao> logDaoProvider,
            Provider<FaqViewModelFactory> faqViewModelFactoryProvider) {
        return new FaqActivity_MembersInjector(logDaoProvider, faqViewModelFactoryProvider);
    }

    /**
     * The log DAO is set before the view model factory, matching the constructor's parameter order
     * of LogDao then FaqViewModelFactory.
     */
    @Override
    public void injectMembers(FaqActivity instance) {
        BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
        injectFaqViewModelFactory(instance, faqViewModelFactoryProvider.get());
    }

    public static void injectFaqViewModelFactory(FaqActivity instance,
            FaqViewModelFactory faqViewModelFactory) {
        instance.faqViewModelFactory = faqViewModelFactory;
    }
}
