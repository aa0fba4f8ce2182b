/*
 * Injects a DriverDocuments fragment with a DocumentUploadViewModelFactory taken from one Dagger
 * Provider. No inherited fields are set here.
 */
package com.dravirix.taskidriver.cab.components.register.fragments;

import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverDocuments_MembersInjector implements MembersInjector<DriverDocuments> {
  /**
   * Named after the target field documentuploadviewmodelfactory.
   */
  private final Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider;

  public DriverDocuments_MembersInjector(
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider) {
    this.documentuploadviewmodelfactoryProvider = documentuploadviewmodelfactoryProvider;
  }

  public static MembersInjector<DriverDocuments> create(
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider) {
    // Returns only the MembersInjector interface.
    return new DriverDocuments_MembersInjector(documentuploadviewmodelfactoryProvider);
  }

  @Override
  public void injectMembers(DriverDocuments instance) {
    // There is one get per injectMembers call, and whether it returns a new or shared object is
    // decided by the provider's binding.
    injectDocumentuploadviewmodelfactory(instance, documentuploadviewmodelfactoryProvider.get());
  }

  public static void injectDocumentuploadviewmodelfactory(DriverDocuments instance,
      DocumentUploadViewModelFactory documentuploadviewmodelfactory) {
    // This is a plain assignment, callable on its own without a Provider.
    instance.documentuploadviewmodelfactory = documentuploadviewmodelfactory;
  }
}
