/*
 * Dagger members injector that fills the logDao field of a CallReceiver: create wraps a LogDao
 * provider, and injectMembers takes one LogDao from it and passes it to the static injectLogDao,
 * which assigns the field directly.
 */
package com.dravirix.taskidriver.receiver;

import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class CallReceiver_MembersInjector implements MembersInjector<CallReceiver> {
	private final Provider<LogDao> logDaoProvider;

	public CallReceiver_MembersInjector(Provider<LogDao> logDaoProvider) {
		this.logDaoProvider = logDaoProvider;
	}

	public static MembersInjector<CallReceiver> create(Provider<LogDao> logDaoProvider) {
		return new CallReceiver_MembersInjector(logDaoProvider);
	}

	@Override
	public void injectMembers(CallReceiver instance) {
		// get() runs on every injection, so the provider's scoping decides whether receivers share
		// one LogDao.
		injectLogDao(instance, logDaoProvider.get());
	}

	public static void injectLogDao(CallReceiver instance, LogDao logDao) {
		instance.logDao = logDao;
	}
}
