/*
 * Builds a FaqRepository from four dependencies, a Context, an ApiInterface, a Utils and a FaqDao,
 * each resolved through its own Provider. get fetches all four in constructor order and passes
 * them to newInstance, which is the only place in this class that calls the FaqRepository
 * constructor.
 */
package com.dravirix.taskidriver.cab.components.faq;

import android.content.Context;

import com.dravirix.taskidriver.data.remote.ApiInterface;
import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<FaqDao> faqDaoProvider;

    private final Provider<Utils> utilsProvider;

    public FaqRepository_Factory(Provider<Context> contextProvider,
            Provider<ApiInterface> apiInterfaceProvider, Provider<Utils> utilsProvider,
            Provider<FaqDao> faqDaoProvider) {
        this.contextProvider = contextProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.utilsProvider = utilsProvider;
        this.faqDaoProvider = faqDaoProvider;
    }

    /**
     * Each call resolves every provider and returns a new repository. Nothing is cached, so any
     * sharing comes from how the providers are scoped.
     */
    @Override
    public FaqRepository get() {
        return newInstance(contextProvider.get(), apiInterfaceProvider.get(), utilsProvider.get(), faqDaoProvider.get());
    }

    public static FaqRepository_Factory create(Provider<Context> contextProvider,
            Provider<ApiInterface> apiInterfaceProvider, Provider<Utils> utilsProvider,
            Provider<FaqDao> faqDaoProvider) {
        return new FaqRepository_Factory(contextProvider, apiInterfaceProvider, utilsProvider, faqDaoProvider);
    }

    /**
     * The argument order must match the FaqRepository constructor: context, API interface, utils,
     * then DAO.
     */
    public static FaqRepository newInstance(Context context, ApiInterface apiInterface, Utils utils,
            FaqDao faqDao) {
        return new FaqRepository(context, apiInterface, utils, faqDao);
    }
}
