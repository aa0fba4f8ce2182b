/*
 * Dagger injector for DriverDocumentsActivity, holding providers for the inherited logDao and for
 * a DocumentUploadViewModelFactory. injectMembers takes one value from each provider per call and
 * assigns the base class field first. The static method sets only the factory field and can be
 * used without this object.
 */
package com.dravirix.taskidriver.delivery.components.profile.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverDocumentsActivity_MembersInjector implements MembersInjector<DriverDocumentsActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider;

  public DriverDocumentsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.documentuploadviewmodelfactoryProvider = documentuploadviewmodelfactoryProvider;
  }

  public static MembersInjector<DriverDocumentsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider) {
    return new DriverDocumentsActivity_MembersInjector(logDaoProvider,
        documentuploadviewmodelfactoryProvider);
  }

  @Override
  public void injectMembers(DriverDocumentsActivity instance) {
    // If logDaoProvider throws, the factory field below is left unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectDocumentuploadviewmodelfactory(instance, documentuploadviewmodelfactoryProvider.get());
  }

  /**
   * The lower-case method and field name match the activity's field
   * documentuploadviewmodelfactory, which this writes directly.
   */
  public static void injectDocumentuploadviewmodelfactory(DriverDocumentsActivity instance,
      DocumentUploadViewModelFactory documentuploadviewmodelfactory) {
    instance.documentuploadviewmodelfactory = documentuploadviewmodelfactory;
  }
}
