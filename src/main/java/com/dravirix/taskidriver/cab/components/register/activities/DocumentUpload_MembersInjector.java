/*
 * Gives a DocumentUpload its inherited logDao, a Picasso and a DocumentUploadViewModelFactory, all
 * taken from Dagger Providers. Construction only keeps the three providers, and nothing is fetched
 * until injectMembers. That method pulls one value from each provider per call and stores it with
 * the matching static setter.
 */
package com.dravirix.taskidriver.cab.components.register.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentUpload_MembersInjector implements MembersInjector<DocumentUpload> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider;

  public DocumentUpload_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.documentUploadViewModelFactoryProvider = documentUploadViewModelFactoryProvider;
  }

  public static MembersInjector<DocumentUpload> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<DocumentUploadViewModelFactory> documentUploadViewModelFactoryProvider) {
    return new DocumentUpload_MembersInjector(logDaoProvider, picassoProvider,
        documentUploadViewModelFactoryProvider);
  }

  /**
   * Each call fetches new values from the providers, so injecting the same screen twice replaces
   * all three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(DocumentUpload instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDocumentUploadViewModelFactory(instance, documentUploadViewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set directly without building an injector or any Provider.
   */
  public static void injectPicasso(DocumentUpload instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectDocumentUploadViewModelFactory(DocumentUpload instance,
      DocumentUploadViewModelFactory documentUploadViewModelFactory) {
    // This is a bare assignment into the screen's field, so the field must stay visible from this
    // package.
    instance.documentUploadViewModelFactory = documentUploadViewModelFactory;
  }
}
