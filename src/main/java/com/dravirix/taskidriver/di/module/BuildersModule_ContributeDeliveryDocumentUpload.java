/*
 * Wires injection for the DocumentUpload class in the delivery register activities package.
 * Another module binds a DocumentUpload from a different package, and because ClassKey uses the
 * full class, the two do not collide.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDocumentUpload {

  private BuildersModule_ContributeDeliveryDocumentUpload() {}

  /**
   * The map key is the imported delivery DocumentUpload, matching the subcomponent's type
   * parameter.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentUpload.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentUploadSubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentUploadSubcomponent extends AndroidInjector<DocumentUpload> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentUpload> {

    }
  }
}
