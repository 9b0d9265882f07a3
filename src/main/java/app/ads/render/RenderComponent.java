/*
 * Builds the object graph for ad rendering: each field holds a provider or factory, and most
 * shared ones are wrapped by DoubleCheck.provider or SingleCheck.provider so their object is built
 * on the first get and then reused. The constructor works in a fixed order. It first runs
 * initCoreDependencies to set the settings, environment, event-dispatch, signal-cache and
 * listener-set providers, then builds the signal sources and collector, the renderer maps and
 * registry, the asset and mediation chains and the frame renderer, and last runs
 * initLateDependencies, which reads providers built before it. getFrameRenderer and
 * getRenderingHost hand out the cached top-level objects, while createLoader and createEngine
 * build a new child component on each call.
 */
package app.ads.render;

import ads.internal.CookieStoreFactory;
import ads.internal.DelayedSourceFactory;
import ads.internal.InspectorGestureFactory;
import ads.internal.RequestSignalFactory;
import ads.internal.SignalsFactory;
import binding.RendererFactories;
import core.Defaults;
import defaults.DefaultProviders;
import java.util.List;
import runtime.RuntimeProviders;
import shared.SharedProviders;
import support.SupportProviders;

/** Wires the providers of the ad rendering object graph. */
public final class RenderComponent extends RenderComponentBase {
    /**
     * Fields from here through gateway are left null by the constructor body until
     * initLateDependencies runs near its end, so nothing built earlier in the constructor may read
     * them.
     */
    public AppInfoFactory dispatchHandlerFactory;
    public NetworkClientFactory networkClient;
    public CookieStoreFactory cookieStore;
    public TimeoutPolicy timeoutPolicy;
    public PendingTaskFactory pendingTasks;
    public StreamFactory inputStreamProvider;
    public Provider networkTransport;
    public Provider asyncTransport;
    public Provider httpTransport;
    public Provider cookieTransport;
    public SessionManager sessionManager;
    public RetryPolicy retryPolicy;
    public StreamFactory fileProvider;
    public Provider asyncRenderer;
    public StateListenerFactory keyStore;
    public CollectionListenerFactory hashProvider;
    public Provider fileStorage;
    public TokenFactory tokenProvider;
    public Bridge bridgeHolder;
    public StateListenerFactory gateway;
    /**
     * Fields from settingsHolder through listenerSet are assigned by initCoreDependencies, which
     * the constructor calls before anything else; much of the constructor reads them through this,
     * so they must be set by then.
     */
    public SettingsHolder settingsHolder;
    public Provider appInfoProvider;
    public Provider settingsProvider;
    public Provider requestEnvironmentProvider;
    public EnvironmentHolder environmentHolder;
    public Dispatcher dispatcherHolder;
    public Provider timeSourceProvider;
    public Provider signalCollectorProvider;
    public Provider signalsTimeoutProvider;
    public Provider rendererTimeoutProvider;
    public Provider timeoutListenerProvider;
    public Provider requestListenerProvider;
    public Provider requestListenerWrapperProvider;
    public Provider eventDispatcherProvider;
    public OptOutSettingFactory eventDispatcherListener;
    public Provider signalCacheProvider;
    public SignalHolder signalHolder;
    public Provider signalListenerProvider;
    public SetFactory listenerSet;
    /**
     * These four are also set in initLateDependencies, after the constructor has assigned every
     * final provider that method reads.
     */
    public ConsentConfigFactory dispatchListenerFactory;
    public UnitEventFactory unitEventFactory;
    public NpaSettingFactory adStateChangeFactory;
    public Provider signalsStateProvider;
    /**
     * Set by a field initializer, which runs before the constructor body, so this reference is
     * available to createLoader and createEngine and to any factory built during construction.
     */
    public final RenderComponent self = this;
    /**
     * Must be assigned before initCoreDependencies runs, because that method reads its providers
     * through this field.
     */
    public final ApplicationComponent applicationContext;
    public final ServiceHost serviceHost;
    /**
     * One cached listener manager shared by the ad loader, renderer adapters, ad request,
     * custom-event and mediation adapters and the frame renderer, so they all see the same
     * instance once it is built.
     */
    public final Provider listenerManagerProvider;
    /**
     * Cached wrapper built from coreDeps and the application context; many factories below take it
     * in place of the raw context provider.
     */
    public final Provider contextWrapperProvider;
    public final Provider contentUrlOptedOutProvider;
    public final Provider privacyConsentProvider;
    public final Provider adConfigProvider;
    public final Provider rendererConfigProvider;
    public final Provider monitorProvider;
    public final Provider signalsProvider;
    public final Provider signalsListenerProvider;
    public final Provider impressionTrackerProvider;
    public final Provider impressionListenerProvider;
    public final Provider inspectorProvider;
    public final Provider contentViewProvider;
    public final Provider viewListenerProvider;
    public final ServiceFactory serviceFactory;
    /**
     * adStateProvider feeds adStateMonitorProvider, and the monitor, not the raw state, is what
     * the listeners and the late factories take.
     */
    public final Provider adStateProvider;
    public final Provider adStateMonitorProvider;
    public final Provider topicsProvider;
    public final Provider storageProvider;
    public final Provider loadListenerProvider;
    public final Provider loadListenerSetProvider;
    public final Provider loadListenersProvider;
    public final Provider signalRequestProvider;
    public final Provider signalRequestListenerProvider;
    public final Provider renderingHostProvider;
    public final Provider responseParserProvider;
    public final Provider responseHandlerProvider;
    public final Provider displayMetricsProvider;
    public final Provider screenInfoProvider;
    public final Provider webViewCreatorProvider;
    public final Provider firstPartyWebViewProvider;
    public final Provider firstPartyEventsProvider;
    public final Provider firstPartyHandlerProvider;
    public final Provider rendererSelectorProvider;
    public final Provider rendererRegistryProvider;
    public final Provider signalsCollectorListenerProvider;
    public final Provider adListenerProvider;
    public final Provider adClickListenerProvider;
    public final Provider adImpressionReporterProvider;
    public final Provider adImpressionListenerProvider;
    public final Provider inspectorListenerProvider;
    public final Provider impressionEventListenerProvider;
    public final Provider offlineListenerProvider;
    /**
     * Top of the graph: reading it through getFrameRenderer builds the whole renderer chain on the
     * first call and returns the same object afterwards.
     */
    public final Provider frameRendererProvider;
    public final InspectorDataFactory clickListenerFactory;
    public final DefaultListenerFactory defaultListenerFactory;
    public final OptOutSettingFactory adStateListenerFactory;
    public final TopicsObservationFactory eventListenerFactory;
    public final AppInfoFactory unitHandlerFactory;
    public final CoreListenerFactory coreListenerFactory;
    public final RenderInBrowserFactory adStateEventFactory;
    public final Provider signalsReporterProvider;
    /**
     * These six are assigned only after initLateDependencies returns.
     */
    public NavigationFactory navigationProvider;
    public ViewFactory viewProvider;
    public InspectorDataFactory modelProvider;
    public EventRouter eventRouter;
    public ActionFactory actionProvider;
    public Provider actionSetProvider;

    /**
     * Wires the graph in dependency order: each local factory is created before the first factory
     * that takes it, and caching wrappers are built once and shared wherever the same object must
     * be seen. No provider's get is called here, so the objects themselves are built lazily later.
     */
    public RenderComponent(ApplicationComponent applicationContext, ServiceLocator serviceLocator, ServiceHost serviceHost, SessionHost sessionHost, UnitHolder unitHolder, CoreModule coreDeps, FeatureModule feature, OptionsHolder optionsHolder, FlagsHolder flagsHolder) {
        this.applicationContext = applicationContext;
        this.serviceHost = serviceHost;
        // Has to run first: listenerSet, settingsProvider, settingsHolder,
        // requestEnvironmentProvider, signalCollectorProvider, eventDispatcherProvider and the
        // other core fields are read through this below, and they would still be null if this call
        // moved further down.
        initCoreDependencies(coreDeps);
        // Reads the listener set that initCoreDependencies has just built; the aggregator then
        // feeds the shared listener manager built on the next lines.
        ListenerAggregatorFactory listenerAggregator = new ListenerAggregatorFactory(this.listenerSet);
        // One defaults instance shared by the request signal source and the request options
        // factory further down.
        RequestDefaults requestDefaults = Defaults.REQUEST_DEFAULTS;
        listenerManagerProvider = DoubleCheck.provider(new ManagerFactory(applicationContext.signalExecutorProvider, listenerAggregator));
        NpaSettingFactory npaSetting = new NpaSettingFactory(applicationContext.npaProvider, 0);
        InspectorDataFactory inspectorServerData = new InspectorDataFactory(applicationContext.inspectorServerProvider, 0, 0);
        // Two consent handlers, keyed by string; a caller reaches a handler only by the exact key
        // used here.
        MapFactoryBuilder consentHandlersBuilder = MapFactory.builder(2);
        consentHandlersBuilder.put("setAppMeasurementNPA", npaSetting);
        consentHandlersBuilder.put("setInspectorServerData", inspectorServerData);
        // Kept as a separate map from the nine general handlers and merged with them through
        // HandlerRegistryFactory below.
        MapFactory consentHandlers = consentHandlersBuilder.build();
        this.contextWrapperProvider = DoubleCheck.provider(new ManagerFactory(coreDeps, applicationContext.contextProvider));
        CookieHandlerFactory setCookie = new CookieHandlerFactory(this.contextWrapperProvider, 2);
        RenderInBrowserFactory setRenderInBrowser = new RenderInBrowserFactory(applicationContext.renderInBrowserProvider, 0);
        // Cached and stored in a field, and the same provider goes into the handler map, so the
        // map entry and the field yield one shared object.
        this.contentUrlOptedOutProvider = DoubleCheck.provider(new OptOutSettingFactory(applicationContext.optOutProvider, 0));
        CookieHandlerFactory contentVerticalOptedOut = new CookieHandlerFactory(applicationContext.optOutProvider, 1);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory(applicationContext.contextProvider, 0);
        InspectorGestureFactory inspectorGesture = new InspectorGestureFactory(applicationContext.inspectorServerProvider, 2, 0);
        InspectorGestureFactory testMode = new InspectorGestureFactory(applicationContext.inspectorServerProvider, 3, 0);
        // SingleCheck also caches its value, but without the locking DoubleCheck uses, so
        // concurrent first calls may build it more than once; the same provider is stored as a
        // field and put into the handler map.
        privacyConsentProvider = SingleCheck.provider(SharedProviders.PRIVACY_CONSENT);
        // One topics client shared by the topics-observation handler here and the topics signal
        // source built later.
        TopicsClient topicsClient = new TopicsClient(applicationContext.contextProvider);
        TopicsObservationFactory topicsObservation = new TopicsObservationFactory(topicsClient, 1, 0);
        // The size hint of 9 matches the nine put calls that follow; keep the two in step when
        // adding or removing a handler.
        MapFactoryBuilder handlersBuilder = MapFactory.builder(9);
        handlersBuilder.put("setCookie", setCookie);
        handlersBuilder.put("setRenderInBrowser", setRenderInBrowser);
        handlersBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutProvider);
        handlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        handlersBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        handlersBuilder.put("setInspectorGesture", inspectorGesture);
        handlersBuilder.put("setTestMode", testMode);
        handlersBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        handlersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        MapFactory handlers = handlersBuilder.build();
        // Joins the two consent handlers and the nine general handlers; the frame renderer
        // receives this registry.
        HandlerRegistryFactory handlerRegistry = new HandlerRegistryFactory(consentHandlers, handlers);
        AdapterConfigFactory adapterConfig = new AdapterConfigFactory(applicationContext.adapterConfigProvider, applicationContext.clockProvider, applicationContext.adapterFlagsProvider);
        // Reads settingsProvider set by initCoreDependencies; adConfigProvider is later shared by
        // the renderer config, the recursive renderer, the ad request and the frame renderer.
        adConfigProvider = DoubleCheck.provider(new AdConfigFactory(coreDeps, this.settingsProvider));
        // Renderer config is built from the feature module, the flags and the cached ad config,
        // and is shared by the response handler, renderer selector, renderer loader and ad
        // request.
        rendererConfigProvider = DoubleCheck.provider(new RendererConfigFactory(feature, applicationContext.featureFlagsProvider, adapterConfig, adConfigProvider, applicationContext.rendererFlagsProvider));
        monitorProvider = DoubleCheck.provider(new MonitorFactory(applicationContext.contextProvider, applicationContext.executorServiceProvider, 5));
        InspectorDataFactory monitorListener = new InspectorDataFactory(monitorProvider, 9, null);
        // createNullable accepts a null optionsHolder, so options may provide null to the signals
        // factory and the options signal source.
        InstanceFactory options = InstanceFactory.createNullable(optionsHolder);
        // Reads signalCollectorProvider from initCoreDependencies; the cached signals object then
        // backs several listeners, reporters and transports below.
        signalsProvider = DoubleCheck.provider(new SignalsFactory(this.signalCollectorProvider, options, 3, 0));
        signalsListenerProvider = DoubleCheck.provider(new SignalsListenerFactory(signalsProvider, 5, 0));
        // Tracker built on the request environment from initCoreDependencies; it backs the
        // impression listener here and two providers built later.
        impressionTrackerProvider = DoubleCheck.provider(new TrackerFactory(this.requestEnvironmentProvider, applicationContext.impressionConfigProvider, 5));
        impressionListenerProvider = DoubleCheck.provider(new ImpressionListenerFactory(impressionTrackerProvider));
        DispatchListenerFactory dispatchListener = new DispatchListenerFactory(this.eventDispatcherProvider);
        UnitListenerFactory unitListener = new UnitListenerFactory(1, unitHolder);
        // Cached inspector shared by the inspector listener, the inspector reporter and the model
        // provider set at the end.
        inspectorProvider = DoubleCheck.provider(new InspectorFactory(applicationContext.inspectorServerProvider, this.settingsHolder, this.settingsProvider));
        SignalsListenerFactory inspectorListener = new SignalsListenerFactory(inspectorProvider, 7, 0);
        // The same content view factory goes both into the cached contentViewProvider and,
        // directly, into the content signal source and the ad loader.
        ContentViewFactory contentView = new ContentViewFactory(contextWrapperProvider);
        contentViewProvider = DoubleCheck.provider(new TrackerFactory(contextWrapperProvider, contentView, 6));
        viewListenerProvider = DoubleCheck.provider(new ViewListenerFactory(listenerManagerProvider, contextWrapperProvider, 2));
        DeviceSignalSource deviceSignals = new DeviceSignalSource(applicationContext.deviceInfoProvider, this.settingsHolder, applicationContext.contextProvider, applicationContext.settingsInfoProvider);
        TrackerFactory deviceSource = new TrackerFactory(deviceSignals, applicationContext.signalExecutorProvider, 8);
        // Also handed to the renderer registry, so the service-based signals and the registry
        // start from the same service host.
        serviceFactory = new ServiceFactory(serviceHost);
        RenderInBrowserFactory serviceSignals = new RenderInBrowserFactory(serviceFactory, 5);
        // One collection provider and one single provider, matching the builder counts (1, 1).
        Builder adapterSignalsBuilder = SetFactory.builder(1, 1);
        adapterSignalsBuilder.addCollectionProvider(serviceSignals);
        // Shared default signal, reused by the adapter, package, storage-state and renderer signal
        // sources.
        SignalDefault defaultSignal = RendererFactories.DEFAULT_SIGNAL;
        adapterSignalsBuilder.addProvider(defaultSignal);
        // This adapter signal set feeds three consumers: the adapter signal source, the service
        // signal source and the adapter signal-set source.
        SetFactory adapterSignals = adapterSignalsBuilder.build();
        // Local aliases used for the run of signal sources that follow.
        ContextProvider context = applicationContext.contextProvider;
        AdapterSignalSource adapterSignalSource = new AdapterSignalSource(context, adapterSignals);
        Provider signalExecutor = applicationContext.signalExecutorProvider;
        // Each signal source below is paired with an executor in a wrapping factory, and every
        // wrapper becomes one member of the signal source set.
        SourceWrapperFactory adapterSource = new SourceWrapperFactory(adapterSignalSource, signalExecutor, 3);
        AppSignalSource appSignals = new AppSignalSource(applicationContext.appSignalsProvider, applicationContext.appInfoSignalsProvider, applicationContext.appStateProvider);
        CachedSourceFactory appSource = new CachedSourceFactory(appSignals, signalExecutor, 8);
        ViewSignalSource viewSignals = new ViewSignalSource(contextWrapperProvider);
        TopicsSourceFactory viewSource = new TopicsSourceFactory(viewSignals, signalExecutor, 4);
        LocaleSignalSource localeSignals = new LocaleSignalSource(context);
        TimedSourceFactory localeSource = new TimedSourceFactory(localeSignals, signalExecutor, 3);
        NetworkSignalSource networkSignals = new NetworkSignalSource(context);
        SourceWrapperFactory networkSource = new SourceWrapperFactory(networkSignals, signalExecutor, 2);
        BatterySignalSource batterySignals = new BatterySignalSource(context, applicationContext.timeProvider, applicationContext.environmentProvider);
        StateSourceFactory batterySource = new StateSourceFactory(batterySignals, signalExecutor, 4);
        TimedSourceFactory deviceInfoSource = new TimedSourceFactory(applicationContext.deviceInfoProvider, signalExecutor, 4);
        AudioSignalSource audioSignals = new AudioSignalSource(context);
        TopicsSourceFactory audioSource = new TopicsSourceFactory(audioSignals, signalExecutor, 5);
        DelayedSourceFactory delayedSource = new DelayedSourceFactory(applicationContext.delayedSignalsProvider, signalExecutor, 3);
        new EmptySignalSource(0);
        ImpressionListenerFactory executorSource = new ImpressionListenerFactory(signalExecutor, 10);
        StorageSignalSource storageSignals = new StorageSignalSource(applicationContext.storageInfoProvider, context);
        SignalsFactory storageSource = new SignalsFactory(storageSignals, signalExecutor, 5, 0);
        new NoopFactory(4);
        ConsentConfigFactory consentSource = new ConsentConfigFactory(signalExecutor, 8);
        ConsentSignalSource renderInBrowserSignals = new ConsentSignalSource(applicationContext.renderInBrowserProvider);
        HostFactory renderInBrowserSource = new HostFactory(renderInBrowserSignals, signalExecutor, 2);
        SettingsSignalSource settingsSignals = new SettingsSignalSource(applicationContext.settingsInfoProvider);
        SettingsSourceFactory settingsSource = new SettingsSourceFactory(settingsSignals, signalExecutor, 4);
        ScreenSignalSource screenSignals = new ScreenSignalSource(context);
        MonitorFactory screenSource = new MonitorFactory(screenSignals, signalExecutor, 4);
        InstanceFactory flags = InstanceFactory.createNullable(flagsHolder);
        FlagsSignalSource flagsSignals = new FlagsSignalSource(flags);
        SignalsFactory flagsSource = new SignalsFactory(flagsSignals, signalExecutor, 4, 0);
        PackageSignalSource packageSignals = new PackageSignalSource(applicationContext.packageInfoProvider, this.settingsHolder, defaultSignal);
        MonitorFactory packageSource = new MonitorFactory(packageSignals, signalExecutor, 3);
        new PlaceholderFactory(4, 0);
        InspectorDataFactory executorSignals = new InspectorDataFactory(signalExecutor, 8, null);
        InspectorSignalSource inspectorSignals = new InspectorSignalSource(applicationContext.inspectorServerProvider);
        ThrottledSourceFactory inspectorSource = new ThrottledSourceFactory(inspectorSignals, signalExecutor, 4);
        SdkSignalSource sdkSignals = new SdkSignalSource(this.settingsHolder);
        TrackerFactory sdkSource = new TrackerFactory(sdkSignals, signalExecutor, 9);
        CacheSignalSource cacheSignals = new CacheSignalSource(this.settingsHolder, applicationContext.cacheProvider);
        // From here on the signal sources get their context, clock and worker executor through
        // static ApplicationComponent getters on the same application component rather than its
        // fields.
        ManagerFactory cacheSource = new ManagerFactory(cacheSignals, ApplicationComponent.getWorkerExecutor(applicationContext), 0);
        ConnectivitySignalSource connectivitySignals = new ConnectivitySignalSource(ApplicationComponent.getContext(applicationContext), this.settingsHolder, ApplicationComponent.getClock(applicationContext));
        DelayedSourceFactory connectivitySource = new DelayedSourceFactory(connectivitySignals, ApplicationComponent.getWorkerExecutor(applicationContext), 4);
        ExperimentSignalSource experimentSignals = new ExperimentSignalSource(ApplicationComponent.getClock(applicationContext));
        HostFactory experimentSource = new HostFactory(experimentSignals, ApplicationComponent.getWorkerExecutor(applicationContext), 1);
        TelephonySignalSource telephonySignals = new TelephonySignalSource(ApplicationComponent.getContext(applicationContext));
        ManagerFactory telephonySource = new ManagerFactory(telephonySignals, ApplicationComponent.getContext(applicationContext), 1);
        IdentifierSignalSource identifierSignals = new IdentifierSignalSource(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getIdentifierProvider(applicationContext));
        CachedSourceFactory identifierSource = new CachedSourceFactory(identifierSignals, ApplicationComponent.getWorkerExecutor(applicationContext), 9);
        MemorySignalSource memorySignals = new MemorySignalSource(ApplicationComponent.getContext(applicationContext));
        ThrottledSourceFactory memorySource = new ThrottledSourceFactory(memorySignals, ApplicationComponent.getWorkerExecutor(applicationContext), 3);
        OptOutSource optOutSource = ApplicationComponent.getOptOutSource(applicationContext);
        // Uses the shared request defaults together with the cached content view provider and the
        // opt-out source.
        RequestSignalFactory requestSignalSource = new RequestSignalFactory(requestDefaults, this.settingsHolder, contentViewProvider, optOutSource, 2);
        // Exposes the service locator to the service signal source, which also reads the adapter
        // signal set.
        LocatorAdapter locatorAdapter = new LocatorAdapter(serviceLocator);
        ServiceSignalSource serviceSignalSource = new ServiceSignalSource(locatorAdapter, contextWrapperProvider, adapterSignals);
        // Ad state is cached first because the cached monitor on the next line is built from it.
        adStateProvider = DoubleCheck.provider(new AdStateFactory(ApplicationComponent.getAdStateSource(applicationContext), ApplicationComponent.getExecutorSource(applicationContext), this.settingsHolder, 0));
        adStateMonitorProvider = DoubleCheck.provider(new StateSourceFactory(ApplicationComponent.getAdStateSource(applicationContext), adStateProvider, 0));
        // Wraps the shared monitor; passed to the request signals here and to the response handler
        // later.
        AdStateSourceFactory adStateSource = new AdStateSourceFactory(adStateMonitorProvider);
        RequestSignalSource requestSignals = new RequestSignalSource(ApplicationComponent.getContext(applicationContext), adStateSource, ApplicationComponent.getRequestSource(applicationContext), adStateMonitorProvider, monitorProvider, this.settingsHolder, this.requestEnvironmentProvider, ApplicationComponent.getLoadConfig(applicationContext), ApplicationComponent.getSignalConfig(applicationContext));
        StateSourceFactory adStateSignals = new StateSourceFactory(ApplicationComponent.getAdStateSource(applicationContext), this.settingsHolder, 3);
        TopicsObservationFactory adapterSignalSet = new TopicsObservationFactory(adapterSignals, 11, 0);
        CoreSignalSource coreSignals = new CoreSignalSource(coreDeps);
        CollectionListenerFactory coreSource = new CollectionListenerFactory(6, coreSignals);
        LoadListenerFactory contentSource = new LoadListenerFactory(contentView, contentViewProvider, ApplicationComponent.getContext(applicationContext), this.requestEnvironmentProvider, 2);
        OptOutSettingFactory optionsSource = new OptOutSettingFactory(options, 12);
        RequestOptionsFactory requestOptions = new RequestOptionsFactory(requestDefaults, this.settingsHolder, ApplicationComponent.getClock(applicationContext), ApplicationComponent.getExecutorSource(applicationContext), 4);
        // Cached topics source, then wrapped with the worker executor as one more signal source.
        topicsProvider = DoubleCheck.provider(new TopicsSourceFactory(ApplicationComponent.getTopicsSource(applicationContext), ApplicationComponent.getContext(applicationContext)));
        CachedSourceFactory topicsSource = new CachedSourceFactory(topicsProvider, ApplicationComponent.getWorkerExecutor(applicationContext), 7, 0);
        // Cached storage provider shared by the storage-state signal source and the RTB config.
        storageProvider = DoubleCheck.provider(new CookieHandlerFactory(ApplicationComponent.getStorageSource(applicationContext), 12));
        StorageStateSignalSource storageStateSignals = new StorageStateSignalSource(ApplicationComponent.getWorkerExecutor(applicationContext), defaultSignal, ApplicationComponent.getStorageFlags(applicationContext), contextWrapperProvider, this.settingsHolder, storageProvider, ApplicationComponent.getStorageSource(applicationContext), ApplicationComponent.getStorageConfig(applicationContext));
        // Reads timeSourceProvider and settingsProvider, both from initCoreDependencies.
        TimedSourceFactory timeSource = new TimedSourceFactory(this.timeSourceProvider, this.settingsProvider, 5);
        RendererSignalSource rendererSignals = new RendererSignalSource(ApplicationComponent.getWorkerExecutor(applicationContext), defaultSignal, contextWrapperProvider, this.settingsHolder, ApplicationComponent.getApplication(applicationContext));
        AdStateFactory mediationSignals = new AdStateFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getMediationFlags(applicationContext), ApplicationComponent.getWorkerExecutor(applicationContext));
        CookieHandlerFactory contextSignals = new CookieHandlerFactory(ApplicationComponent.getContext(applicationContext), 14);
        TopicsSignalSource topicsSignals = new TopicsSignalSource(ApplicationComponent.getOptOutSource(applicationContext), ApplicationComponent.getContext(applicationContext), ApplicationComponent.getWorkerExecutor(applicationContext), topicsClient, this.settingsHolder, ApplicationComponent.getClock(applicationContext));
        // The counts (42, 2) match the 42 addProvider and 2 addCollectionProvider calls below;
        // change them together when a source is added or removed.
        Builder signalSourcesBuilder = SetFactory.builder(42, 2);
        signalSourcesBuilder.addProvider(deviceSource);
        signalSourcesBuilder.addProvider(adapterSource);
        signalSourcesBuilder.addProvider(appSource);
        signalSourcesBuilder.addProvider(viewSource);
        signalSourcesBuilder.addProvider(localeSource);
        signalSourcesBuilder.addProvider(networkSource);
        signalSourcesBuilder.addProvider(batterySource);
        signalSourcesBuilder.addProvider(deviceInfoSource);
        signalSourcesBuilder.addProvider(audioSource);
        signalSourcesBuilder.addProvider(delayedSource);
        signalSourcesBuilder.addProvider(executorSource);
        signalSourcesBuilder.addProvider(storageSource);
        signalSourcesBuilder.addProvider(consentSource);
        signalSourcesBuilder.addProvider(renderInBrowserSource);
        signalSourcesBuilder.addProvider(settingsSource);
        signalSourcesBuilder.addProvider(screenSource);
        signalSourcesBuilder.addProvider(flagsSource);
        signalSourcesBuilder.addProvider(packageSource);
        // A collection provider, so it adds a group of signals rather than one; telephonySource
        // below is the only other one.
        signalSourcesBuilder.addCollectionProvider(executorSignals);
        signalSourcesBuilder.addProvider(inspectorSource);
        signalSourcesBuilder.addProvider(sdkSource);
        signalSourcesBuilder.addProvider(cacheSource);
        signalSourcesBuilder.addProvider(connectivitySource);
        signalSourcesBuilder.addProvider(experimentSource);
        signalSourcesBuilder.addCollectionProvider(telephonySource);
        signalSourcesBuilder.addProvider(identifierSource);
        signalSourcesBuilder.addProvider(memorySource);
        signalSourcesBuilder.addProvider(requestSignalSource);
        signalSourcesBuilder.addProvider(serviceSignalSource);
        signalSourcesBuilder.addProvider(requestSignals);
        signalSourcesBuilder.addProvider(adStateSignals);
        signalSourcesBuilder.addProvider(adapterSignalSet);
        signalSourcesBuilder.addProvider(coreSource);
        signalSourcesBuilder.addProvider(contentSource);
        signalSourcesBuilder.addProvider(optionsSource);
        signalSourcesBuilder.addProvider(requestOptions);
        signalSourcesBuilder.addProvider(topicsSource);
        // Added straight from the application component, with no local wrapper.
        signalSourcesBuilder.addProvider(ApplicationComponent.getAdapterSignals(applicationContext));
        signalSourcesBuilder.addProvider(storageStateSignals);
        signalSourcesBuilder.addProvider(timeSource);
        signalSourcesBuilder.addProvider(rendererSignals);
        signalSourcesBuilder.addProvider(mediationSignals);
        signalSourcesBuilder.addProvider(contextSignals);
        signalSourcesBuilder.addProvider(topicsSignals);
        SetFactory signalSources = signalSourcesBuilder.build();
        // Collects every member of the signal source set under the application's signal timeout.
        // It is separate from signalCollectorProvider set in initCoreDependencies, and the ad
        // loader takes this one.
        SignalCollector signalCollector = new SignalCollector(ApplicationComponent.getContext(applicationContext), signalSources, this.appInfoProvider, ApplicationComponent.getSignalTimeout(applicationContext));
        // Load listeners are chained: the cached listener becomes a cached collection, then a
        // one-collection set, then a cached wrapper that the ad loader takes.
        loadListenerProvider = DoubleCheck.provider(new LoadListenerFactory(ApplicationComponent.getAdStateSource(applicationContext), ApplicationComponent.getLoadConfig(applicationContext), this.settingsHolder, this.settingsProvider, 0));
        loadListenerSetProvider = DoubleCheck.provider(new DispatchListenerFactory(loadListenerProvider, 2, null));
        Builder loadListenersBuilder = SetFactory.builder(0, 1);
        loadListenersBuilder.addCollectionProvider(loadListenerSetProvider);
        SetFactory loadListeners = loadListenersBuilder.build();
        loadListenersProvider = DoubleCheck.provider(new OptOutSettingFactory(loadListeners, 7));
        // Not wrapped in a caching provider; both the signal request and the frame renderer take
        // this same factory.
        AdLoaderFactory adLoader = new AdLoaderFactory(listenerManagerProvider, ApplicationComponent.getClock(applicationContext), contentView, this.dispatcherHolder, contentViewProvider, viewListenerProvider, ApplicationComponent.getOptOutSource(applicationContext), this.timeSourceProvider, signalCollector, this.settingsHolder, loadListenersProvider);
        // Reads signalCacheProvider and signalHolder, which were set in initCoreDependencies.
        SignalRequestFactory signalRequest = new SignalRequestFactory(ApplicationComponent.getContext(applicationContext), adLoader, this.signalCacheProvider, this.signalHolder, ApplicationComponent.getOptOutSource(applicationContext));
        signalRequestProvider = DoubleCheck.provider(new TrackerFactory(signalRequest, ApplicationComponent.getOptOutSource(applicationContext), 7));
        // Cached listener over the signal request; it joins the host listener set below and backs
        // asyncRenderer in initLateDependencies.
        signalRequestListenerProvider = DoubleCheck.provider(new StateListenerFactory(signalRequestProvider, 9, 0));
        // Five single providers and two collection providers, matching the builder counts (5, 2).
        Builder hostListenersBuilder = SetFactory.builder(5, 2);
        hostListenersBuilder.addProvider(monitorListener);
        hostListenersBuilder.addProvider(signalsListenerProvider);
        hostListenersBuilder.addProvider(impressionListenerProvider);
        hostListenersBuilder.addCollectionProvider(dispatchListener);
        hostListenersBuilder.addCollectionProvider(unitListener);
        hostListenersBuilder.addProvider(inspectorListener);
        hostListenersBuilder.addProvider(signalRequestListenerProvider);
        SetFactory hostListeners = hostListenersBuilder.build();
        // The rendering host combines the unit holder with the seven host listener entries;
        // getRenderingHost returns the cached result.
        renderingHostProvider = DoubleCheck.provider(new HostFactory(unitHolder, hostListeners));
        CoreSettingsFactory coreSettings = new CoreSettingsFactory(coreDeps);
        responseParserProvider = DoubleCheck.provider(DefaultProviders.RESPONSE_PARSER);
        // Cached response handler shared by the renderer loader and the ad request.
        responseHandlerProvider = DoubleCheck.provider(new ResponseHandlerFactory(rendererConfigProvider, ApplicationComponent.getClock(applicationContext), adStateSource, ApplicationComponent.getRequestSource(applicationContext), contextWrapperProvider, coreSettings, responseParserProvider, ApplicationComponent.getAdStateSource(applicationContext), ApplicationComponent.getTopicsSource(applicationContext)));
        // Service, core and unit configs are built once here and reused by both the recursive
        // renderer and the renderer selector.
        ServiceConfigFactory serviceConfig = new ServiceConfigFactory(serviceHost);
        CoreConfigFactory coreConfig = new CoreConfigFactory(coreDeps);
        UnitConfigFactory unitConfig = new UnitConfigFactory(unitHolder);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(ApplicationComponent.getApplication(applicationContext), serviceConfig, coreConfig, unitConfig, rendererConfigProvider, adConfigProvider);
        // Each renderer map is keyed by a renderer name; the registry receives the recursive,
        // adapter and first-party maps as separate arguments.
        MapFactoryBuilder recursiveRenderersBuilder = MapFactory.builder(1);
        recursiveRenderersBuilder.putFactory("RecursiveRendererNative", recursiveRenderer);
        MapFactory recursiveRenderers = recursiveRenderersBuilder.build();
        // A provider that returns this component, so the third-party, RTB and first-party adapters
        // can reach the graph.
        InstanceFactory component = InstanceFactory.create(this);
        ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(contextWrapperProvider, component, ApplicationComponent.getRendererConfig(applicationContext));
        // The third-party and RTB renderers share the listener manager and renderer flags and
        // differ in config and adapter.
        RendererAdapterFactory thirdPartyRenderer = new RendererAdapterFactory(listenerManagerProvider, ApplicationComponent.getRendererFlags(applicationContext), ApplicationComponent.getRtbConfig(applicationContext), thirdPartyAdapter);
        RtbConfigFactory rtbConfig = new RtbConfigFactory(storageProvider, ApplicationComponent.getStorageSource(applicationContext));
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(contextWrapperProvider, component, ApplicationComponent.getClock(applicationContext), 1);
        RendererAdapterFactory rtbRenderer = new RendererAdapterFactory(listenerManagerProvider, ApplicationComponent.getRendererFlags(applicationContext), rtbConfig, rtbAdapter);
        MapFactoryBuilder adapterRenderersBuilder = MapFactory.builder(2);
        adapterRenderersBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        adapterRenderersBuilder.putFactory("RtbRendererNative", rtbRenderer);
        MapFactory adapterRenderers = adapterRenderersBuilder.build();
        // Display metrics and screen info both use SingleCheck; screen info reads display metrics,
        // and the first-party renderer factory takes screen info.
        displayMetricsProvider = SingleCheck.provider(new ImpressionListenerFactory(ApplicationComponent.getContext(applicationContext), 1, 0));
        screenInfoProvider = SingleCheck.provider(new SignalsFactory(displayMetricsProvider, ApplicationComponent.getAdStateSource(applicationContext), 2));
        ContextProvider webViewContext = ApplicationComponent.getContext(applicationContext);
        Provider webViewExecutor = ApplicationComponent.getWorkerExecutor(applicationContext);
        ApplicationComponent.getWebViewConfig(applicationContext);
        // Reads appInfoProvider from initCoreDependencies; the cached creator feeds the
        // first-party web view.
        webViewCreatorProvider = DoubleCheck.provider(new WebViewCreatorFactory(webViewContext, webViewExecutor, this.appInfoProvider));
        MeasurementSource measurementSource = ApplicationComponent.getMeasurementSource(applicationContext);
        InspectorDataFactory measurement = new InspectorDataFactory(measurementSource, 2, 0);
        // The first-party web view, handler and renderer factory all read the same topics, clock,
        // version, signal timeout, web view pool and web view flags from the application
        // component.
        firstPartyWebViewProvider = DoubleCheck.provider(new FirstPartyWebViewFactory(contextWrapperProvider, ApplicationComponent.getTopicsSource(applicationContext), webViewCreatorProvider, ApplicationComponent.getClock(applicationContext), ApplicationComponent.getVersionSource(applicationContext), this.signalCollectorProvider, measurement, ApplicationComponent.getWebViewPool(applicationContext), ApplicationComponent.getWebViewFlags(applicationContext)));
        firstPartyEventsProvider = DoubleCheck.provider(RuntimeProviders.FIRST_PARTY_EVENTS);
        firstPartyHandlerProvider = DoubleCheck.provider(new FirstPartyHandlerFactory(this.settingsHolder, ApplicationComponent.getRendererConfig(applicationContext), firstPartyWebViewProvider, contextWrapperProvider, ApplicationComponent.getSignalTimeout(applicationContext), ApplicationComponent.getAdEventSource(applicationContext), ApplicationComponent.getFirstPartyConfig(applicationContext), firstPartyEventsProvider));
        // One renderer factory instance goes to both the adapter and the delegate, so both work on
        // the same factory.
        FirstPartyRendererFactory firstPartyRendererFactory = new FirstPartyRendererFactory(contextWrapperProvider, screenInfoProvider, ApplicationComponent.getTopicsSource(applicationContext), ApplicationComponent.getClock(applicationContext), ApplicationComponent.getVersionSource(applicationContext), this.signalCollectorProvider, this.settingsHolder, firstPartyHandlerProvider, firstPartyWebViewProvider, ApplicationComponent.getWorkerExecutor(applicationContext), ApplicationComponent.getSignalTimeout(applicationContext), ApplicationComponent.getAdEventSource(applicationContext), ApplicationComponent.getFirstPartyConfig(applicationContext), firstPartyEventsProvider, ApplicationComponent.getWebViewPool(applicationContext), ApplicationComponent.getWebViewFlags(applicationContext));
        FirstPartyRendererAdapter firstPartyAdapter = new FirstPartyRendererAdapter(firstPartyRendererFactory);
        FirstPartyRendererDelegate firstPartyDelegate = new FirstPartyRendererDelegate(firstPartyRendererFactory, firstPartyAdapter);
        FirstPartyAdapterFactory firstPartyRenderer = new FirstPartyAdapterFactory(component, firstPartyDelegate, ApplicationComponent.getFirstPartyFlags(applicationContext), firstPartyEventsProvider, this.requestEnvironmentProvider);
        MapFactoryBuilder firstPartyRenderersBuilder = MapFactory.builder(1);
        firstPartyRenderersBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
        MapFactory firstPartyRenderers = firstPartyRenderersBuilder.build();
        rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory(ApplicationComponent.getApplication(applicationContext), coreConfig, unitConfig, serviceConfig, ApplicationComponent.getMeasurementSource(applicationContext), rendererConfigProvider));
        // Combines the three renderer maps with the selector and service factory; the renderer
        // loader and the ad request both take this cached registry.
        rendererRegistryProvider = DoubleCheck.provider(new RendererRegistryFactory(recursiveRenderers, adapterRenderers, firstPartyRenderers, rendererSelectorProvider, serviceFactory));
        RendererLoaderFactory rendererLoader = new RendererLoaderFactory(ApplicationComponent.getWorkerExecutor(applicationContext), rendererRegistryProvider, rendererConfigProvider, responseHandlerProvider);
        // Ad request joins the listener manager, renderer config, rendering host, response
        // handler, registry and renderer loader on the worker executor.
        AdRequestFactory adRequest = new AdRequestFactory(ApplicationComponent.getContext(applicationContext), listenerManagerProvider, rendererConfigProvider, renderingHostProvider, responseHandlerProvider, ApplicationComponent.getAdEventSource(applicationContext), rendererRegistryProvider, ApplicationComponent.getWorkerExecutor(applicationContext), adConfigProvider, this.appInfoProvider, rendererLoader, this.requestEnvironmentProvider);
        InspectorGestureFactory adStateGesture = new InspectorGestureFactory(adStateMonitorProvider);
        signalsCollectorListenerProvider = DoubleCheck.provider(new ConsentConfigFactory(signalsProvider, 5, 0));
        // Two single providers, matching the counts (2, 0).
        Builder adListenersBuilder = SetFactory.builder(2, 0);
        adListenersBuilder.addProvider(adStateGesture);
        adListenersBuilder.addProvider(signalsCollectorListenerProvider);
        SetFactory adListeners = adListenersBuilder.build();
        adListenerProvider = DoubleCheck.provider(new AppInfoFactory(4, adListeners));
        // A provider whose value is null, passed to the frame renderer in the options position.
        InstanceFactory noOptions = InstanceFactory.createNullable(null);
        NativeAssetLoader nativeAssetLoader = new NativeAssetLoader(ApplicationComponent.getContext(applicationContext));
        ImageSource imageSource = ApplicationComponent.getImageSource(applicationContext);
        ImageLoaderFactory imageLoader = new ImageLoaderFactory(imageSource);
        // One fetcher shared by the asset loader and the view asset loader; the image loader it
        // takes is also used by the mediation request.
        AssetFetcherFactory assetFetcher = new AssetFetcherFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getRequestQueue(applicationContext), imageLoader, ApplicationComponent.getAssetConfig(applicationContext), ApplicationComponent.getAssetFlags(applicationContext));
        AssetLoaderFactory assetLoader = new AssetLoaderFactory(nativeAssetLoader, assetFetcher, ApplicationComponent.getAssetFlags(applicationContext), ApplicationComponent.getContext(applicationContext), ApplicationComponent.getClock(applicationContext));
        ViewAssetFactory viewAsset = new ViewAssetFactory(contextWrapperProvider);
        ViewAssetLoaderFactory viewAssetLoader = new ViewAssetLoaderFactory(viewAsset, assetFetcher);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(ApplicationComponent.getContext(applicationContext), this.settingsHolder, viewAssetLoader, ApplicationComponent.getWorkerExecutor(applicationContext), this.signalCacheProvider, this.appInfoProvider);
        // One entry, keyed "Network"; the network router looks adapters up in this map.
        MapProviderFactoryBuilder networkAdaptersBuilder = MapProviderFactory.builder();
        networkAdaptersBuilder.put("Network", networkAdapter);
        MapProviderFactory networkAdapters = networkAdaptersBuilder.build();
        ImpressionListenerFactory adStateListener = new ImpressionListenerFactory(adStateMonitorProvider, 3);
        this.adClickListenerProvider = DoubleCheck.provider(new RenderInBrowserFactory(signalsProvider, 8, null));
        this.adImpressionReporterProvider = DoubleCheck.provider(new ImpressionReporterFactory(ApplicationComponent.getContext(applicationContext), this.settingsHolder, ApplicationComponent.getClock(applicationContext), ApplicationComponent.getOptOutSource(applicationContext), ApplicationComponent.getImpressionConfig(applicationContext), ApplicationComponent.getAssetFlags(applicationContext)));
        this.adImpressionListenerProvider = DoubleCheck.provider(new OptOutSettingFactory(this.adImpressionReporterProvider, 4, 0));
        this.inspectorListenerProvider = DoubleCheck.provider(new AppInfoFactory(ApplicationComponent.getInspectorSource(applicationContext), 2, null));
        impressionEventListenerProvider = DoubleCheck.provider(new CookieHandlerFactory(impressionTrackerProvider, 11, 0));
        SignalsListenerFactory dispatchSignals = new SignalsListenerFactory(this.eventDispatcherProvider);
        UnitAdapterFactory unitAdapter = new UnitAdapterFactory(0, unitHolder);
        ReporterFactory inspectorReporter = new ReporterFactory(inspectorProvider, 5);
        OfflineSourceFactory offlineSource = new OfflineSourceFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getOfflineSource(applicationContext));
        offlineListenerProvider = DoubleCheck.provider(new AppInfoFactory(offlineSource, 12, 0));
        // Seven single providers and two collection providers, matching the counts (7, 2).
        Builder eventListenersBuilder = SetFactory.builder(7, 2);
        eventListenersBuilder.addProvider(adStateListener);
        eventListenersBuilder.addProvider(this.adClickListenerProvider);
        eventListenersBuilder.addProvider(this.adImpressionListenerProvider);
        eventListenersBuilder.addProvider(this.inspectorListenerProvider);
        eventListenersBuilder.addProvider(impressionEventListenerProvider);
        eventListenersBuilder.addCollectionProvider(dispatchSignals);
        eventListenersBuilder.addCollectionProvider(unitAdapter);
        eventListenersBuilder.addProvider(inspectorReporter);
        eventListenersBuilder.addProvider(offlineListenerProvider);
        SetFactory eventListeners = eventListenersBuilder.build();
        // One multiplexer over the event listener set, shared by the network router and the
        // mediation adapter.
        ListenerMultiplexerFactory listenerMultiplexer = new ListenerMultiplexerFactory(eventListeners);
        NetworkRouterFactory networkRouter = new NetworkRouterFactory(networkAdapters, listenerMultiplexer);
        CustomEventSourceFactory customEventSource = new CustomEventSourceFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getWorkerExecutor(applicationContext));
        CustomEventLoaderFactory customEventLoader = new CustomEventLoaderFactory(customEventSource);
        CustomEventAdapterFactory customEventAdapter = new CustomEventAdapterFactory(customEventLoader, listenerManagerProvider);
        MediationSourceFactory mediationSource = new MediationSourceFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getWorkerExecutor(applicationContext));
        MediationRequestFactory mediationRequest = new MediationRequestFactory(ApplicationComponent.getContext(applicationContext), ApplicationComponent.getMediationConfig(applicationContext), ApplicationComponent.getMediationState(applicationContext), imageLoader);
        MediationLoaderFactory mediationLoader = new MediationLoaderFactory(mediationSource, mediationRequest);
        MediationAdapterFactory mediationAdapter = new MediationAdapterFactory(listenerMultiplexer, mediationLoader, listenerManagerProvider, this.settingsHolder, ApplicationComponent.getClock(applicationContext), ApplicationComponent.getAssetFlags(applicationContext), this.appInfoProvider, ApplicationComponent.getContext(applicationContext));
        // The frame renderer brings the earlier branches together: environment and settings,
        // listener manager, handler registry, ad request, ad listeners, the null options, the
        // asset loader, the ad loader, the network router, ad config, and the custom-event and
        // mediation adapters.
        frameRendererProvider = DoubleCheck.provider(new FrameRendererFactory(this.environmentHolder, this.settingsHolder, listenerManagerProvider, handlerRegistry, adRequest, adListenerProvider, noOptions, assetLoader, adLoader, networkRouter, adConfigProvider, customEventAdapter, mediationAdapter));
        clickListenerFactory = new InspectorDataFactory(this.eventDispatcherProvider);
        this.defaultListenerFactory = new DefaultListenerFactory(2, 0);
        this.adStateListenerFactory = new OptOutSettingFactory(adStateMonitorProvider, 2, 0);
        eventListenerFactory = new TopicsObservationFactory(this.eventDispatcherProvider);
        unitHandlerFactory = new AppInfoFactory(17, unitHolder);
        coreListenerFactory = new CoreListenerFactory(coreDeps);
        adStateEventFactory = new RenderInBrowserFactory(adStateMonitorProvider, 2, 0);
        signalsReporterProvider = DoubleCheck.provider(new ReporterFactory(signalsProvider, 4));
        // Must come after the final providers it reads are assigned (adStateMonitorProvider,
        // signalsProvider, loadListenerProvider, impressionTrackerProvider and
        // signalRequestProvider); called earlier, it would read null from those fields.
        initLateDependencies(sessionHost, unitHolder);
        this.navigationProvider = new NavigationFactory(unitHolder);
        this.viewProvider = new ViewFactory(1, unitHolder);
        this.modelProvider = new InspectorDataFactory(inspectorProvider, 0);
        this.eventRouter = new EventRouter(5, 0);
        this.actionProvider = new ActionFactory(1, unitHolder);
        // One collection provider, matching the counts (0, 1); the cached wrapper below exposes
        // the action set.
        Builder actionsBuilder = SetFactory.builder(0, 1);
        actionsBuilder.addCollectionProvider(actionProvider);
        SetFactory actions = actionsBuilder.build();
        this.actionSetProvider = DoubleCheck.provider(new NpaSettingFactory(actions, 4));
    }

    /**
     * Builds the shared providers that the rest of the constructor reads. The order inside
     * matters: settingsHolder comes before every provider that takes it, the request environment
     * and app info come before environmentHolder, dispatcherHolder and the time source come before
     * the signal collector, and listenerSet is assembled last from providers created here.
     */
    public final void initCoreDependencies(CoreModule coreDeps) {
        // Built directly from coreDeps; settingsProvider, the request environment, the environment
        // holder and many constructor factories read it.
        this.settingsHolder = new SettingsHolder(coreDeps);
        appInfoProvider = DoubleCheck.provider(new AppInfoFactory(16, applicationContext.appVersionProvider));
        settingsProvider = DoubleCheck.provider(new RenderInBrowserFactory(settingsHolder, 9));
        SignalDefault defaultSignal = RendererFactories.DEFAULT_SIGNAL;
        // The cached request environment takes settingsHolder and settingsProvider, so both must
        // already be set.
        requestEnvironmentProvider = DoubleCheck.provider(new RequestEnvironmentFactory(applicationContext.contextProvider, applicationContext.impressionConfigProvider, applicationContext.executorServiceProvider, settingsHolder, settingsProvider, defaultSignal, applicationContext.requestCounterProvider));
        environmentHolder = new EnvironmentHolder(applicationContext.applicationInstance, applicationContext.contextProvider, applicationContext.timeProvider, settingsHolder, defaultSignal, appInfoProvider, requestEnvironmentProvider);
        dispatcherHolder = new Dispatcher(applicationContext.contextProvider);
        timeSourceProvider = DoubleCheck.provider(androidx.activity.b0_2.N);
        // Reads dispatcherHolder and timeSourceProvider, both assigned just above.
        signalCollectorProvider = DoubleCheck.provider(new SignalCollectorFactory(applicationContext.contextProvider, dispatcherHolder, applicationContext.timeProvider, DefaultProviders.SIGNAL_TIMEOUT, timeSourceProvider));
        signalsTimeoutProvider = DoubleCheck.provider(androidx.activity.b0_2.M);
        rendererTimeoutProvider = DoubleCheck.provider(com.google.gson.internal.b_2.m);
        // Timeouts keyed by render stage, signals and renderer; the timeout listener gets both
        // together with the signal collector.
        MapFactoryBuilder timeoutsBuilder = new MapFactoryBuilder(2);
        timeoutsBuilder.put(RenderStage.SIGNALS, signalsTimeoutProvider);
        timeoutsBuilder.put(RenderStage.RENDERER, rendererTimeoutProvider);
        MapFactory timeouts = timeoutsBuilder.build();
        TimeoutListenerFactory timeoutListener = new TimeoutListenerFactory(signalCollectorProvider, timeouts);
        // The timeout listener enters listenerSet as a collection provider.
        timeoutListenerProvider = DoubleCheck.provider(new CookieHandlerFactory(timeoutListener, 10, null));
        // Two single listeners and no collections, matching the two add calls below.
        List requestListeners = RendererFactories.presizedList(2);
        List requestListenerCollections = RendererFactories.presizedList(0);
        requestListeners.add(Defaults.DEFAULT_LISTENER);
        requestListeners.add(SupportProviders.REQUEST_LISTENER);
        SetFactory requestListenerSet = new SetFactory(requestListeners, requestListenerCollections);
        requestListenerProvider = DoubleCheck.provider(new RequestListenerFactory(requestEnvironmentProvider, requestListenerSet, applicationContext.featureFlagsProvider));
        requestListenerWrapperProvider = DoubleCheck.provider(new TopicsObservationFactory(requestListenerProvider, 9, null));
        // Cached event dispatcher built from the application's event bus; the dispatch listeners,
        // session manager and several late factories take it.
        eventDispatcherProvider = DoubleCheck.provider(new CachedSourceFactory(applicationContext.eventBusProvider, applicationContext.applicationInstance, 5));
        eventDispatcherListener = new OptOutSettingFactory(eventDispatcherProvider, 10, null);
        signalCacheProvider = DoubleCheck.provider(SharedProviders.SIGNAL_CACHE);
        SignalClientFactory signalClient = new SignalClientFactory(applicationContext.contextProvider);
        // The signal holder pairs a signal client factory with the application's signal client;
        // the signal store reads it together with the opt-out provider.
        signalHolder = new SignalHolder(signalClient, applicationContext.signalClientProvider);
        SignalStoreFactory signalStore = new SignalStoreFactory(signalHolder, applicationContext.optOutProvider);
        SignalListenerFactory signalListener = new SignalListenerFactory(signalCacheProvider, signalStore);
        signalListenerProvider = DoubleCheck.provider(new AppInfoFactory(signalListener, 13, 0));
        // Each list is pre-sized to 2 and gets exactly two entries: timeout and event-dispatcher
        // listeners as collections, request wrapper and signal listener as single ones.
        List listeners = RendererFactories.presizedList(2);
        List listenerCollections = RendererFactories.presizedList(2);
        listenerCollections.add(timeoutListenerProvider);
        listeners.add(requestListenerWrapperProvider);
        listenerCollections.add(eventDispatcherListener);
        listeners.add(signalListenerProvider);
        // This set feeds the listener aggregator in the constructor, and through it the shared
        // listener manager.
        listenerSet = new SetFactory(listeners, listenerCollections);
    }

    /**
     * Builds the remaining factories and transports; several of them read final providers assigned
     * earlier in the constructor, so it is only called after those assignments.
     */
    public final void initLateDependencies(SessionHost sessionHost, UnitHolder unitHolder) {
        // Local alias reused by the dispatch, handler, session manager and keyStore factories
        // below.
        Provider eventDispatcher = this.eventDispatcherProvider;
        dispatchListenerFactory = new ConsentConfigFactory(eventDispatcher);
        unitEventFactory = new UnitEventFactory(1, unitHolder);
        adStateChangeFactory = new NpaSettingFactory(adStateMonitorProvider, 2, null);
        signalsStateProvider = DoubleCheck.provider(new StateListenerFactory(signalsProvider, 7, 0));
        dispatchHandlerFactory = new AppInfoFactory(eventDispatcher, 11);
        networkClient = new NetworkClientFactory(0, unitHolder);
        cookieStore = new CookieStoreFactory(1, unitHolder);
        timeoutPolicy = new TimeoutPolicy(3, 0);
        pendingTasks = new PendingTaskFactory(2, 0);
        inputStreamProvider = new StreamFactory(unitHolder, 1);
        networkTransport = DoubleCheck.provider(new CookieHandlerFactory(adStateMonitorProvider, 5, null));
        asyncTransport = DoubleCheck.provider(new TopicsObservationFactory(loadListenerProvider, 3, 0));
        httpTransport = DoubleCheck.provider(new AppInfoFactory(signalsProvider, 9, 0));
        cookieTransport = DoubleCheck.provider(new InspectorGestureFactory(impressionTrackerProvider, 8));
        sessionManager = new SessionManager(sessionHost, eventDispatcher);
        retryPolicy = new RetryPolicy(0, unitHolder);
        fileProvider = new StreamFactory(unitHolder, 0);
        asyncRenderer = DoubleCheck.provider(new ConsentConfigFactory(signalRequestProvider, 7, 0));
        keyStore = new StateListenerFactory(eventDispatcher);
        hashProvider = new CollectionListenerFactory(8, unitHolder);
        // No single handlers and two collection handlers; keyStore and hashProvider must be
        // assigned before they are added, which the lines above ensure.
        List handlers = RendererFactories.presizedList(0);
        List handlerCollections = RendererFactories.presizedList(2);
        handlerCollections.add(keyStore);
        handlerCollections.add(hashProvider);
        SetFactory handlerSet = new SetFactory(handlers, handlerCollections);
        // Cached wrapper over the handler set.
        fileStorage = DoubleCheck.provider(new CollectionListenerFactory(2, handlerSet));
        tokenProvider = new TokenFactory(0, unitHolder);
        bridgeHolder = new Bridge();
        gateway = new StateListenerFactory(13, unitHolder);
    }

    /**
     * Builds a new loader component on every call, sharing the application component and this
     * component with it; nothing is cached here.
     */
    @Override
    public final LoaderComponent createLoader(AdLoader loader, AdConfiguration configuration, AdPosition position) {
        return new LoaderComponent(this.applicationContext, this.self, loader, configuration, position);
    }

    /**
     * Like createLoader, a new engine component is built on each call with the same shared
     * parents.
     */
    @Override
    public final EngineComponent createEngine(AdLoader loader, AdConfiguration configuration, AdPlacement position) {
        return new EngineComponent(this.applicationContext, this.self, loader, configuration, position);
    }

    /**
     * Returns the cached frame renderer; the first call builds the whole chain wired in the
     * constructor, and later calls return that same instance.
     */
    @Override
    public final FrameRenderer getFrameRenderer() {
        return (FrameRenderer) frameRendererProvider.get();
    }

    /**
     * Returns the cached rendering host built from the unit holder and the host listener set.
     */
    @Override
    public final RenderingHost getRenderingHost() {
        return (RenderingHost) renderingHostProvider.get();
    }
}
