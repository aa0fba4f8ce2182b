/*
 * Fills three fields of an existing FaqQuestionsActivity: a LogDao through
 * BaseActivity_MembersInjector, then a FaqViewModelFactory and a FaqDao through the static setters
 * here. Providers are stored at construction, and each injectMembers call resolves each one once,
 * in that order.
 */
package com.dravirix.taskidriver.cab.components.faq;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqQuestionsActivity_MembersInjector implements MembersInjector<FaqQuestionsActivity> {
    private final Provider<FaqDao> faqDaoProvider;

    private final Provider<FaqViewModelFactory> faqViewModelFactoryProvider;

    private final Provider<LogDao> logDaoProvider;

    /**
     * The parameter order LogDao, FaqViewModelFactory, FaqDao matches the order injectMembers
     * uses, while the fields are declared in a different order. The distinct types make a swapped
     * argument a compile error.
     */
    public FaqQuestionsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
            Provider<FaqViewModelFactory> faqViewModelFactoryProvider,
            Provider<FaqDao> faqDaoProvider) {
        this.logDaoProvider = logDaoProvider;
        this.faqViewModelFactoryProvider = faqViewModelFactoryProvider;
        this.faqDaoProvider = faqDaoProvider;
    }

    public static MembersInjector<FaqQuestionsActivity> create(Provider<LogDao> logDaoProvider,
            Provider<FaqViewModelFactory> faqViewModelFactoryProvider,
            Provider<FaqDao> faqDaoProvider) {
        return new FaqQuestionsActivity_MembersInjector(logDaoProvider, faqViewModelFactoryProvider, faqDaoProvider);
    }

    @Override
    public void injectMembers(FaqQuestionsActivity instance) {
        BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
        injectFaqViewModelFactory(instance, faqViewModelFactoryProvider.get());
        injectFaqDao(instance, faqDaoProvider.get());
    }

    public static void injectFaqViewModelFactory(FaqQuestionsActivity instance,
            FaqViewModelFactory faqViewModelFactory) {
        instance.faqViewModelFactory = faqViewModelFactory;
    }

    /**
     * Like the other setter, this writes the field with no null check, so a null value is stored
     * as given.
     */
    public static void injectFaqDao(FaqQuestionsActivity instance, FaqDao faqDao) {
        instance.faqDao = faqDao;
    }
}
