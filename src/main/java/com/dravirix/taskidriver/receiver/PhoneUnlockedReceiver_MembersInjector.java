/*
 * Dagger members injector for PhoneUnlockedReceiver that sets its logDao field: create wraps the
 * LogDao provider, and injectMembers pulls one LogDao and delegates to the static injectLogDao,
 * which can also be called on its own with a ready LogDao.
 */
package com.dravirix.taskidriver.receiver;

import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class PhoneUnlockedReceiver_MembersInjector implements MembersInjector<PhoneUnlockedReceiver> {
	private final Provider<LogDao> logDaoProvider;

	public PhoneUnlockedReceiver_MembersInjector(Provider<LogDao> logDaoProvider) {
		this.logDaoProvider = logDaoProvider;
	}

	public static MembersInjector<PhoneUnlockedReceiver> create(Provider<LogDao> logDaoProvider) {
		return new PhoneUnlockedReceiver_MembersInjector(logDaoProvider);
	}

	@Override
	public void injectMembers(PhoneUnlockedReceiver instance) {
		// A new get() is made on each injection, so whether instances share a LogDao depends on
		// how the provider is scoped.
		injectLogDao(instance, logDaoProvider.get());
	}

	public static void injectLogDao(PhoneUnlockedReceiver instance, LogDao logDao) {
		instance.logDao = logDao;
	}
}
