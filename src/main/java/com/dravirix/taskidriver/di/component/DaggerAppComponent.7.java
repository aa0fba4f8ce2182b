package com.dravirix.taskidriver.di.component;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments;
import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.repository.DocumentRepository;
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity;
import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity_MembersInjector;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDateListActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDetails;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDetailsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDocumentUpload;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocuments;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryDriverDocumentsActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDeliveryHistoryActivity;
import com.dravirix.taskidriver.di.module.BuildersModule_ContributeDriverDocuments;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per injectable screen. Each implementation
 * reaches shared bindings only through its AppComponentImpl providers. It builds its own
 * repository, view model and view-model-factory chain every time one is requested.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for TripHistoryActivity. Its view-model-factory chain is rebuilt on each call and
   * is not kept in a field.
   */
  private static final class BM_CDHA_TripHistoryActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Returns a new factory on every call, so two calls give two factories wrapping two separate
     * view models.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory tripDateListViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity activity) {
      injectTripHistoryActivity(activity);
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity injectTripHistoryActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity instance) {
      // The BaseActivity field is set before the screen's own field, so superclass members are
      // filled first. Keep this order when adding members.
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the TripHistoryActivity subcomponent. It keeps only the app component, and the
   * activity passed to create is handed straight through.
   */
  private static final class BM_CDHA_TripHistoryActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDHA_TripHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent exists. The
      // subcomponent constructors do no null check of their own.
      Preconditions.checkNotNull(activity);
      return new BM_CDHA_TripHistoryActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for PaymentDetails. The activity argument is accepted but never stored, so this
   * object holds no reference to the screen after construction.
   */
  private static final class BM_CDD_PaymentDetailsSubcomponentImpl implements BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent {
    private final BM_CDD_PaymentDetailsSubcomponentImpl bM_CDD_PaymentDetailsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDD_PaymentDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Takes context, API interface and utils from the app component. It uses
     * providesApiInterface1Provider, the same source as the delivery document and trip-history
     * repositories, not providesApiInterfaceProvider.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository paymentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.PaymentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel paymentViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.PaymentViewModel(paymentRepository());
    }

    /**
     * Each call builds a fresh chain of one repository, one view model and one factory, which is
     * three new objects. Injecting twice yields six, and none of them are shared.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory paymentViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.PaymentViewModelFactory(paymentViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      injectPaymentDetails(activity);
    }

    /**
     * Sets both fields on the given instance and returns that same instance.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails injectPaymentDetails(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails_MembersInjector.injectPaymentViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDD_PaymentDetailsSubcomponentFactory implements BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDD_PaymentDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails activity) {
      // Null is rejected here. Every other factory below applies the same rule to its activity or
      // fragment.
      Preconditions.checkNotNull(activity);
      return new BM_CDD_PaymentDetailsSubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the imported cab DriverDocuments fragment. The delivery fragment further down
   * has the same simple name and is a different type.
   */
  private static final class BM_CDD_DriverDocumentsSubcomponentImpl implements BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent {
    private final BM_CDD_DriverDocumentsSubcomponentImpl bM_CDD_DriverDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDD_DriverDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverDocuments fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This cab DocumentRepository is the only repository in this class built from
     * providesApiInterfaceProvider. All the delivery repositories use
     * providesApiInterface1Provider, and swapping the two changes which API interface the screen
     * receives.
     */
    private DocumentRepository documentRepository() {
      return new DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterfaceProvider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private DocumentUploadViewModel documentUploadViewModel() {
      return new DocumentUploadViewModel(documentRepository());
    }

    private DocumentUploadViewModelFactory documentUploadViewModelFactory() {
      return new DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(DriverDocuments fragment) {
      injectDriverDocuments(fragment);
    }

    /**
     * Only the view model factory is set. Unlike the activity subcomponents, no log DAO is
     * injected into this fragment.
     */
    private DriverDocuments injectDriverDocuments(DriverDocuments instance) {
      DriverDocuments_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDD_DriverDocumentsSubcomponentFactory implements BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDD_DriverDocumentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent create(
        DriverDocuments fragment) {
      Preconditions.checkNotNull(fragment);
      return new BM_CDD_DriverDocumentsSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the delivery DocumentUpload activity. Its document chain is built from the
   * delivery register package, not the imported cab types.
   */
  private static final class BM_CDDU_DocumentUploadSubcomponentImpl implements BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent {
    private final BM_CDDU_DocumentUploadSubcomponentImpl bM_CDDU_DocumentUploadSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDU_DocumentUploadSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      injectDocumentUpload(activity);
    }

    /**
     * Sets the log DAO, then Picasso, then the view model factory. Picasso comes from an app
     * component provider, while the view model factory is created anew for this instance.
     */
    private com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload injectDocumentUpload(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload_MembersInjector.injectDocumentUploadViewModelFactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDU_DocumentUploadSubcomponentFactory implements BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDU_DocumentUploadSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDocumentUpload.DocumentUploadSubcomponent create(
        com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload activity) {
      Preconditions.checkNotNull(activity);
      return new BM_CDDU_DocumentUploadSubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for TripDateListActivity. Every injection creates its own TripHistoryRepository,
   * so two open date-list screens do not share one through this code.
   */
  private static final class BM_CDDLA_TripDateListActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent {
    private final BM_CDDLA_TripDateListActivitySubcomponentImpl bM_CDDLA_TripDateListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDLA_TripDateListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Built from the shared context, the providesApiInterface1Provider API interface and utils.
     * Only the repository object itself is new per call.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository tripHistoryRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel tripDateListViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel(tripHistoryRepository());
    }

    private com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory tripDateListViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory(tripDateListViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      injectTripDateListActivity(activity);
    }

    /**
     * The log DAO is set first, then the date-list view model factory, the same order used for the
     * other BaseActivity screens.
     */
    private com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity injectTripDateListActivity(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity_MembersInjector.injectTripDateListViewModelFactory(instance, tripDateListViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDLA_TripDateListActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDLA_TripDateListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent create(
        com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BM_CDDLA_TripDateListActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the delivery DriverDocuments fragment. Its chain matches the one for
   * DocumentUpload and DriverDocumentsActivity but is built independently. None of these screens
   * share a repository or view model through this class.
   */
  private static final class BM_CDDD_DriverDocumentsSubcomponentImpl implements BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent {
    private final BM_CDDD_DriverDocumentsSubcomponentImpl bM_CDDD_DriverDocumentsSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDD_DriverDocumentsSubcomponentImpl(AppComponentImpl appComponentImpl,
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      injectDriverDocuments(fragment);
    }

    /**
     * Written fully qualified because the imported DriverDocuments refers to the cab fragment.
     * Changing this to the short name would bind the wrong type.
     */
    private com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments injectDriverDocuments(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments instance) {
      // Only the view model factory is injected into this fragment, with no log DAO, matching the
      // cab fragment above.
      com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDD_DriverDocumentsSubcomponentFactory implements BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDD_DriverDocumentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent create(
        com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments fragment) {
      Preconditions.checkNotNull(fragment);
      return new BM_CDDD_DriverDocumentsSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for DriverDocumentsActivity. It reuses the delivery register document types, not
   * the imported cab DocumentRepository or view model.
   */
  private static final class BM_CDDDA_DriverDocumentsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent {
    private final BM_CDDDA_DriverDocumentsActivitySubcomponentImpl bM_CDDDA_DriverDocumentsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BM_CDDDA_DriverDocumentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DriverDocumentsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    private com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository documentRepository(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.repository.DocumentRepository(appComponentImpl.contextProvider.get(), appComponentImpl.providesApiInterface1Provider.get(), appComponentImpl.provideUtilsProvider.get());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel documentUploadViewModel(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel(documentRepository());
    }

    private com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory documentUploadViewModelFactory(
        ) {
      return new com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory(documentUploadViewModel());
    }

    @Override
    public void inject(DriverDocumentsActivity activity) {
      injectDriverDocumentsActivity(activity);
    }

    /**
     * The log DAO goes in before the document view model factory, following the base-class-first
     * order used throughout.
     */
    private DriverDocumentsActivity injectDriverDocumentsActivity(DriverDocumentsActivity instance) {
      BaseActivity_MembersInjector.injectLogDao(instance, appComponentImpl.provideLogDaoProvider.get());
      DriverDocumentsActivity_MembersInjector.injectDocumentuploadviewmodelfactory(instance, documentUploadViewModelFactory());
      return instance;
    }
  }

  private static final class BM_CDDDA_DriverDocumentsActivitySubcomponentFactory implements BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BM_CDDDA_DriverDocumentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent create(
        DriverDocumentsActivity activity) {
      // A null activity throws here, so a DriverDocumentsActivity subcomponent is never created
      // for a missing screen.
      Preconditions.checkNotNull(activity);
      return new BM_CDDDA_DriverDocumentsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for TripDetailsActivity. It holds the app component reference the same way the
   * other implementations do.
   */
  private static final class BM_CDDA_TripDetailsActivitySubcomponentImpl implements BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent {
    private final BM_CDDA_TripDetailsActivitySubcomponentImpl bM_CDDA_TripDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
