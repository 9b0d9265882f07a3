/*
 * Assembles a graph of shared providers and factories for ad loading, signal collection and
 * rendering, then exposes a few of its results through overridden getters. The constructor first
 * calls initDependencies, which fills the mutable fields with a base layer (state holder, primary
 * and secondary providers, ad context, session, time source and a combined component set). It then
 * builds on that layer: inspector flag maps, a forty-two entry signal set feeding a
 * SignalCollector, a request builder, app-open and native renderer chains, and listener sets, all
 * converging on one interstitial store provider. Many consumers receive the same provider object,
 * for example httpProvider, stateHolder and sessionState, so they share one source rather than
 * each building its own. The getters at the end only call get() on providers built here or return
 * module fields, so they assume construction has finished.
 */
package app.ads.render;

import java.util.List;

import ads.internal.CallbackFactory;
import ads.internal.GestureFactory;
import ads.internal.IdFactory;
import ads.internal.StateFactory;
import base.BaseEntries;
import binders.ViewBinders;
import builtins.Builtins;
import constants.Constants;
import presets.Presets;
import shared.SharedInstances;

/**
 * Concrete component whose getters override BaseComponent and read providers assembled in the
 * constructor.
 */
public final class AppComponent extends BaseComponent {

    /**
     * The fields from here to componentSet are not final because initDependencies assigns them
     * after the constructor has started; each one is assigned exactly once there, and the
     * constructor reads many of them afterwards.
     */
    public StateHolder stateHolder;
    public Provider primaryProvider;
    public Provider secondaryProvider;
    public Provider adContextProvider;
    public RequestComposer requestComposer;
    public ContextWrapper contextWrapper;
    public Provider baseSettingsProvider;
    public Provider viewSettingsProvider;
    public Provider signalsEntryProvider;
    public Provider rendererEntryProvider;
    public Provider signalRendererProvider;
    public Provider pipelineProvider;
    public Provider pipelineWrapperProvider;
    public Provider sessionProvider;
    public SettingFactory sessionSetting;
    public Provider timeSourceProvider;
    public ListenerBinding listenerBinding;
    public Provider listenerProvider;
    public CombinedSetProvider componentSet;
    /**
     * Holds this component so createRenderer can pass it to each RendererComponent it builds.
     */
    public final AppComponent self;
    public final RootComponent appModule;
    public final DataModule dataModule;
    public final CoreModule coreModule;

    /**
     * The final provider fields are assigned in the constructor after initDependencies has run;
     * several of them, such as httpProvider and sessionState, are handed to many later consumers.
     */
    public final Provider gestureProvider;
    public final Provider httpProvider;
    public final Provider cacheProvider;
    public final Provider rendererConfig;
    public final Provider consentConfig;
    public final Provider deviceInfo;
    public final Provider adPipeline;
    public final Provider sessionState;
    public final Provider clockProvider;
    public final Provider networkProvider;
    public final Provider signalsProvider;
    public final Provider rendererFactory;
    public final Provider renderProvider;
    public final Provider topicsProvider;
    public final Provider pathResolver;
    public final Provider observerProvider;
    public final Provider storageProvider;
    public final Provider viewModelFactory;
    public final Provider adLoaderProvider;
    public final Provider adCache;
    public final Provider contextProvider;
    public final Provider moduleSet;
    public final Provider localeProvider;
    public final Provider formatProvider;
    public final Provider mathProvider;
    public final Provider randomProvider;
    public final Provider dispatcherProvider;
    public final Provider loaderProvider;
    public final Provider pathProvider;
    public final Provider uriProvider;
    public final Provider requestProvider;
    public final Provider sessionStateEventProvider;
    public final Provider requestContextProvider;
    public final Provider requestContextEventProvider;
    public final Provider sharedEventProvider;
    public final Provider networkEventProvider;
    public final Provider queueEventProvider;
    public final Provider interstitialStoreProvider;
    /**
     * The factory and provider fields from here down are assigned at the end of the constructor
     * and are not read anywhere in it; they exist only to be reached through this component.
     */
    public final InspectorFactory sessionListenerFactory;
    public final DefaultListener defaultListenerFactory;
    public final SettingFactory observerListenerFactory;
    public final TopicsFactory sessionMonitorFactory;
    public final EventFactory coreListenerFactory;
    public final DataListener dataListenerFactory;
    public final MeasurementFactory observerEventFactory;
    public final Provider sessionStateListenerProvider;
    public final EventFactory sessionEventFactory;
    public final CoreEvent coreEventFactory;
    public final CallbackFactory coreCallbackFactory;
    public final BrowserFactory observerCallbackFactory;
    public final Provider sessionStateCallbackProvider;
    public final ConsentFactory sessionCallbackFactory;
    public final CoreHandler coreHandlerFactory;
    public final DefaultHandler defaultHandlerFactory;
    public final DefaultEvent defaultEventFactory;
    public final CoreNotifier coreNotifierFactory;
    public final Provider observerNotifierProvider;
    public final Provider adLoaderListenerProvider;
    public final Provider sessionStateNotifierProvider;
    public final Provider networkListenerProvider;
    public final ExtraListener extraSessionFactory;
    public final CoreMonitor coreMonitorFactory;
    public final CoreNotifier coreStatusFactory;
    public final Provider moduleSetListenerProvider;
    public final Provider combinedListenerProvider;
    public final CoreWatcher coreWatcherFactory;
    public final EmptyListener emptyListenerFactory;
    public final TrackerFactory coreTrackerFactory;
    public final Provider trackerSetProvider;
    public final FallbackFactory fallbackFactory;
    public final FallbackFactory backupFactory;

    /**
     * Order matters here: appModule must be stored before initDependencies reads it, and
     * initDependencies must finish before any line reads componentSet, stateHolder,
     * secondaryProvider, viewSettingsProvider or the other mutable fields. optionalListener and
     * optionalConfig may be null and are wrapped with createNullable below.
     */
    public AppComponent(RootComponent appModule, ExtraModule extraModule, CoreModule coreModule, DataModule dataModule, LoaderModule loaderModule, OptionalListener optionalListener, OptionalConfig optionalConfig) {
        this.self = this;
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.coreModule = coreModule;
        // Moving this call later would leave componentSet, secondaryProvider, adContextProvider
        // and sessionProvider null when the lines below pass them into factories.
        initDependencies(dataModule);

        // componentSet carries the two providers and two collections added at the end of
        // initDependencies; it is wrapped and keyed with the worker provider to form
        // gestureProvider, which requestBuilder, the third-party and RTB renderers,
        // appOpenPipeline and the native processor all reuse.
        CombinedSetProvider setProvider = componentSet;
        ComponentSetProvider setWrapper = new ComponentSetProvider(setProvider);
        DefaultEntry renderEntry = Presets.renderEntry;
        Provider workerProvider = appModule.workerProvider;
        this.gestureProvider = DoubleCheck.provider(new KeyedFactory(workerProvider, setWrapper));

        MeasurementFactory measurementFactory = new MeasurementFactory(appModule.measurementSource, 0);

        // setInspectorServerData
        InspectorFactory inspectorServerFactory = new InspectorFactory(appModule.inspectorStateProvider, 0, 0);

        // The first inspector map is sized for exactly its two string keys; both it and the
        // nine-entry flags map below end up inside InspectorMaps, which is handed to the
        // interstitial store.
        MapBuilder inspectorBuilder = ProviderMap.builder(2);
        inspectorBuilder.put("setAppMeasurementNPA", measurementFactory);
        inspectorBuilder.put("setInspectorServerData", inspectorServerFactory);
        ProviderMap inspectorMap = inspectorBuilder.build();

        // httpProvider is built from the data module and context source and is shared by the
        // cookie factories, renderProvider, topicsProvider, several signals, randomProvider,
        // loaderProvider and the first-party, third-party, RTB and network renderers.
        this.httpProvider = DoubleCheck.provider(new KeyedFactory(dataModule, appModule.contextSource));

        CookieFactory cookieFactory = new CookieFactory(this.httpProvider, 2);
        BrowserFactory renderInBrowserFactory = new BrowserFactory(appModule.browserSettingProvider, 0);

        // Of the two setting factories drawn from settingSource, only this one, with int 0, is
        // wrapped and stored; the vertical opt-out factory with int 1 stays a local and goes into
        // the flags map unwrapped.
        this.cacheProvider = DoubleCheck.provider(new SettingFactory(appModule.settingSource, 0));

        CookieFactory verticalOptOutFactory = new CookieFactory(appModule.settingSource, 1);
        ConsentFactory consentConfigFactory = new ConsentFactory(appModule.contextSource, 0);

        // Both gesture factories read the same inspector state provider and differ only in their
        // second argument, 2 versus 3, which decides whether the entry serves setInspectorGesture
        // or setTestMode.
        GestureFactory inspectorGestureFactory = new GestureFactory(appModule.inspectorStateProvider, 2, 0);
        GestureFactory testModeFactory = new GestureFactory(appModule.inspectorStateProvider, 3, 0);

        this.rendererConfig = SingleCheck.provider(Constants.consentProvider);
        // The same TopicsClient instance backs the topics flag factory here and WebSignal further
        // down.
        TopicsClient topicsClient = new TopicsClient(appModule.contextSource);
        TopicsFactory topicsFactory = new TopicsFactory(topicsClient, 1, 0);

        // The builder is presized to nine, matching the nine put calls that follow; keys are
        // string names looked up later through InspectorMaps.
        MapBuilder flagsBuilder = ProviderMap.builder(9);
        flagsBuilder.put("setCookie", cookieFactory);
        flagsBuilder.put("setRenderInBrowser", renderInBrowserFactory);
        flagsBuilder.put("contentUrlOptedOutSetting", this.cacheProvider);
        flagsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutFactory);
        flagsBuilder.put("setAppMeasurementConsentConfig", consentConfigFactory);
        flagsBuilder.put("setInspectorGesture", inspectorGestureFactory);
        flagsBuilder.put("setTestMode", testModeFactory);
        flagsBuilder.put("setPrivacyPreservingApiConsent", this.rendererConfig);
        flagsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
        ProviderMap flagsMap = flagsBuilder.build();

        InspectorMaps inspectorMaps = new InspectorMaps(inspectorMap, flagsMap);

        // requestParams bundles three request-related providers from the root module and is used
        // only by deviceInfo.
        AdRequestParams requestParams = new AdRequestParams(appModule.requestParamsProvider, appModule.requestOptionsProvider, appModule.requestStateProvider);

        // consentConfig depends on secondaryProvider, which initDependencies built from
        // stateHolder; it is later passed to deviceInfo, the recursive renderer, appOpenPipeline
        // and the interstitial store.
        this.consentConfig = DoubleCheck.provider(new ModuleBinder(dataModule, this.secondaryProvider));
        this.deviceInfo = DoubleCheck.provider(new AdLoaderFactory(loaderModule, appModule.loaderStateProvider, requestParams, this.consentConfig, appModule.loaderConfigProvider));
        this.adPipeline = DoubleCheck.provider(new ContextFactory(appModule.contextSource, appModule.deviceSource, 5));

        // This factory over adPipeline is not stored in a field; its only use is as the first
        // entry of the pipeline set that feeds formatProvider.
        InspectorFactory adPipelineFactory = new InspectorFactory(this.adPipeline, 9, null);

        // optionalListener may be null, so it is wrapped with createNullable; the same wrapper
        // feeds sessionState and the listenerSetting signal.
        InstanceFactory listenerInstance = InstanceFactory.createNullable(optionalListener);
        // sessionState combines viewSettingsProvider from initDependencies with the optional
        // listener, and is the common source for clockProvider, uriProvider and several
        // session-state event, listener, callback and notifier providers.
        this.sessionState = DoubleCheck.provider(new StateFactory(this.viewSettingsProvider, listenerInstance, 3, 0));
        this.clockProvider = DoubleCheck.provider(new ListenerFactory(this.sessionState, 5, 0));
        // networkProvider feeds signalsProvider, networkEventProvider and networkListenerProvider,
        // so those three share one underlying session factory.
        this.networkProvider = DoubleCheck.provider(new SessionFactory(this.adContextProvider, appModule.sessionConfigProvider, 5));
        this.signalsProvider = DoubleCheck.provider(new HolderFactory(this.networkProvider));

        // sessionNotice and coreRecord are added later as collection providers, not single
        // providers, in the pipeline set.
        NoticeFactory sessionNotice = new NoticeFactory(this.sessionProvider);
        RecordFactory coreRecord = new RecordFactory(1, coreModule);

        // rendererFactory is shared by rendererListener in the pipeline set and rendererCallback
        // in the listener set.
        this.rendererFactory = DoubleCheck.provider(new InspectorController(appModule.inspectorStateProvider, this.stateHolder, this.secondaryProvider));
        ListenerFactory rendererListener = new ListenerFactory(this.rendererFactory, 7, 0);

        // One CookieReader instance is reused by renderProvider, cookieChain and requestBuilder.
        CookieReader cookieReader = new CookieReader(this.httpProvider);
        this.renderProvider = DoubleCheck.provider(new SessionFactory(this.httpProvider, cookieReader, 6));
        this.topicsProvider = DoubleCheck.provider(new GestureHandler(this.gestureProvider, this.httpProvider, 2));

        // From here to the signal builder, most signals follow one pattern: a signal object built
        // from root module sources, then a factory that pairs it with the worker provider and an
        // int; each factory becomes one entry of signalBuilder.
        ClockSignal clockSignal = new ClockSignal(appModule.clockSignalProvider, this.stateHolder, appModule.contextSource, appModule.clockConfigProvider);
        SessionFactory clockSignalFactory = new SessionFactory(clockSignal, appModule.workerProvider, 8);

        // A set with exactly one provider, the shared default executor source; the same set is
        // used by SetSignal and by defaultSourceTopics.
        SetBuilder defaultSourceBuilder = CombinedSetProvider.create(1, 0);
        ExecutorSource defaultSource = SharedInstances.defaultSource;
        defaultSourceBuilder.addProvider(defaultSource);
        CombinedSetProvider defaultSourceSet = defaultSourceBuilder.build();

        SetSignal setSignal = new SetSignal(appModule.contextSource, defaultSourceSet);
        Provider worker = appModule.workerProvider;
        NetworkFactory setSignalFactory = new NetworkFactory(setSignal, worker, 3);

        AdSignal adSignal = new AdSignal(appModule.adInfoProvider, appModule.adStateProvider, appModule.adMetricsProvider);
        HandlerFactory adSignalFactory = new HandlerFactory(adSignal, worker, 8);

        CookieSignal cookieSignal = new CookieSignal(this.httpProvider);
        QueueFactory cookieSignalFactory = new QueueFactory(cookieSignal, worker, 4);

        ContextSignal contextSignal = new ContextSignal(appModule.contextSource);
        BindingFactory contextSignalFactory = new BindingFactory(contextSignal, worker, 3);

        RuntimeSignal runtimeSignal = new RuntimeSignal(appModule.contextSource);
        NetworkFactory runtimeSignalFactory = new NetworkFactory(runtimeSignal, worker, 2);

        EnvironmentSignal environmentSignal = new EnvironmentSignal(appModule.contextSource, appModule.localeSource, appModule.environmentSource);
        CommandFactory environmentSignalFactory = new CommandFactory(environmentSignal, worker, 4);

        // Unlike ClockSignal above, this entry wraps appModule.clockSignalProvider directly, so
        // the clock signal provider is reached through two different entries of the signal set.
        BindingFactory clockSourceFactory = new BindingFactory(appModule.clockSignalProvider, worker, 4);

        StorageSignal storageSignal = new StorageSignal(appModule.contextSource);
        QueueFactory storageSignalFactory = new QueueFactory(storageSignal, worker, 5);

        IdFactory idFactory = new IdFactory(appModule.idProvider, worker, 3);

        new NoopSignal(0);
        HolderFactory workerHolder = new HolderFactory(worker, 10);

        VersionSignal versionSignal = new VersionSignal(appModule.versionProvider, appModule.contextSource);
        StateFactory versionSignalFactory = new StateFactory(versionSignal, worker, 5, 0);

        new NoopKeyFactory(4);
        ConsentFactory workerConsent = new ConsentFactory(worker, 8);

        BrowserSignal browserSignal = new BrowserSignal(appModule.browserSettingProvider);
        MediationFactory browserSignalFactory = new MediationFactory(browserSignal, worker, 2);

        BundleSignal bundleSignal = new BundleSignal(appModule.clockConfigProvider);
        MarkerFactory bundleSignalFactory = new MarkerFactory(bundleSignal, worker, 4);

        DeviceSignal deviceSignal = new DeviceSignal(appModule.contextSource);
        ContextFactory deviceSignalFactory = new ContextFactory(deviceSignal, worker, 4);

        // optionalConfig may be null and is wrapped the same way as optionalListener before being
        // given to ConfigSignal.
        InstanceFactory configInstance = InstanceFactory.createNullable(optionalConfig);
        ConfigSignal configSignal = new ConfigSignal(configInstance);
        StateFactory configSignalFactory = new StateFactory(configSignal, worker, 4, 0);

        StateSignal stateSignal = new StateSignal(appModule.stateProvider, this.stateHolder, defaultSource);
        ContextFactory stateSignalFactory = new ContextFactory(stateSignal, worker, 3);

        new NoopEntry(4, 0);
        InspectorFactory workerInspector = new InspectorFactory(worker, 8, null);

        // These signals take their sources through RootComponent static accessors rather than by
        // reading the module's fields directly, but are wrapped with a worker provider in the same
        // way.
        LocaleSignal localeSignal = new LocaleSignal(RootComponent.localeProviderOf(appModule));
        TaskFactory localeSignalFactory = new TaskFactory(localeSignal, RootComponent.workerProviderOf(appModule), 4);

        DisplaySignal displaySignal = new DisplaySignal(this.stateHolder);
        SessionFactory displaySignalFactory = new SessionFactory(displaySignal, RootComponent.workerProviderOf(appModule), 9);

        CapabilitySignal capabilitySignal = new CapabilitySignal(this.stateHolder, RootComponent.capabilityProviderOf(appModule));
        KeyedFactory capabilitySignalFactory = new KeyedFactory(capabilitySignal, RootComponent.workerProviderOf(appModule), 0);

        EngagementSignal engagementSignal = new EngagementSignal(RootComponent.contextSourceOf(appModule), this.stateHolder, RootComponent.localeSourceOf(appModule));
        IdFactory engagementSignalFactory = new IdFactory(engagementSignal, RootComponent.workerProviderOf(appModule), 4);

        NetworkSignal networkSignal = new NetworkSignal(RootComponent.localeSourceOf(appModule));
        MediationFactory networkSignalFactory = new MediationFactory(networkSignal, RootComponent.workerProviderOf(appModule), 1);

        AppSignal appSignal = new AppSignal(RootComponent.contextSourceOf(appModule));
        KeyedFactory appSignalFactory = new KeyedFactory(appSignal, RootComponent.contextSourceOf(appModule), 1);

        IdentitySignal identitySignal = new IdentitySignal(RootComponent.contextSourceOf(appModule), RootComponent.identityProviderOf(appModule));
        HandlerFactory identitySignalFactory = new HandlerFactory(identitySignal, RootComponent.workerProviderOf(appModule), 9);

        UsageSignal usageSignal = new UsageSignal(RootComponent.contextSourceOf(appModule));
        TaskFactory usageSignalFactory = new TaskFactory(usageSignal, RootComponent.workerProviderOf(appModule), 3);

        // pathResolver feeds observerProvider, and commandBridge wraps observerProvider; the
        // bridge is reused by commandSignal and by randomProvider, while observerProvider itself
        // backs many listener factories below.
        this.pathResolver = DoubleCheck.provider(new ValueFactory(RootComponent.commandSourceOf(appModule), RootComponent.deviceSourceOf(appModule), this.stateHolder, 0));
        this.observerProvider = DoubleCheck.provider(new CommandFactory(RootComponent.commandSourceOf(appModule), this.pathResolver, 0));
        CommandBridge commandBridge = new CommandBridge(this.observerProvider);

        // commandSignal is added to the signal set as it is, without a worker-bound factory around
        // it, and draws on the ad pipeline, ad context and observer providers.
        CommandSignal commandSignal = new CommandSignal(RootComponent.contextSourceOf(appModule), commandBridge, RootComponent.commandConfigOf(appModule), this.observerProvider, this.adPipeline, this.stateHolder, this.adContextProvider, RootComponent.commandStateOf(appModule), RootComponent.commandMetricsOf(appModule));
        CommandFactory commandStateFactory = new CommandFactory(RootComponent.commandSourceOf(appModule), this.stateHolder, 3);
        TopicsFactory defaultSourceTopics = new TopicsFactory(defaultSourceSet, 11, 0);

        DataBridge dataBridge = new DataBridge(dataModule);
        LinkFactory dataLink = new LinkFactory(6, dataBridge);

        // cookieChain combines the cookie reader, renderProvider, context source and ad context
        // into a single signal entry.
        ChainFactory cookieChain = new ChainFactory(cookieReader, this.renderProvider, RootComponent.contextSourceOf(appModule), this.adContextProvider, 2);

        SettingFactory listenerSetting = new SettingFactory(listenerInstance, 12);
        // renderOptions is where the renderEntry preset read at the start of the constructor is
        // consumed.
        RenderOptions renderOptions = new RenderOptions(renderEntry, this.stateHolder, RootComponent.localeSourceOf(appModule), RootComponent.deviceSourceOf(appModule), 4);

        this.storageProvider = DoubleCheck.provider(new QueueFactory(RootComponent.storageSourceOf(appModule), RootComponent.contextSourceOf(appModule)));
        HandlerFactory storageHandler = new HandlerFactory(this.storageProvider, RootComponent.workerProviderOf(appModule), 7, 0);

        // viewModelFactory is shared by performanceSignal and the RTB adapter.
        this.viewModelFactory = DoubleCheck.provider(new CookieFactory(RootComponent.viewSourceOf(appModule), 12));

        PerformanceSignal performanceSignal = new PerformanceSignal(RootComponent.workerProviderOf(appModule), defaultSource, RootComponent.performanceSourceOf(appModule), this.httpProvider, this.stateHolder, this.viewModelFactory, RootComponent.viewSourceOf(appModule), RootComponent.performanceConfigOf(appModule));

        BindingFactory adInfoBinding = new BindingFactory(this.baseSettingsProvider, this.secondaryProvider, 5);

        ViewportSignal viewportSignal = new ViewportSignal(RootComponent.workerProviderOf(appModule), defaultSource, this.httpProvider, this.stateHolder, RootComponent.optionalInstanceOf(appModule));
        ValueFactory valueSignal = new ValueFactory(RootComponent.contextSourceOf(appModule), RootComponent.valueSourceOf(appModule), RootComponent.workerProviderOf(appModule));
        CookieFactory contextCookie = new CookieFactory(RootComponent.contextSourceOf(appModule), 14);

        WebSignal webSignal = new WebSignal(RootComponent.settingSourceOf(appModule), RootComponent.contextSourceOf(appModule), RootComponent.workerProviderOf(appModule), topicsClient, this.stateHolder, RootComponent.localeSourceOf(appModule));

        // The builder is sized for 40 single providers and 2 collection providers; counting the
        // calls below gives 40 addProvider and 2 addCollectionProvider calls, the collections
        // being workerInspector and appSignalFactory.
        SetBuilder signalBuilder = CombinedSetProvider.create(40, 2);

        signalBuilder.addProvider(clockSignalFactory);
        signalBuilder.addProvider(setSignalFactory);
        signalBuilder.addProvider(adSignalFactory);
        signalBuilder.addProvider(cookieSignalFactory);
        signalBuilder.addProvider(contextSignalFactory);
        signalBuilder.addProvider(runtimeSignalFactory);
        signalBuilder.addProvider(environmentSignalFactory);
        signalBuilder.addProvider(clockSourceFactory);
        signalBuilder.addProvider(storageSignalFactory);
        signalBuilder.addProvider(idFactory);
        signalBuilder.addProvider(workerHolder);
        signalBuilder.addProvider(versionSignalFactory);
        signalBuilder.addProvider(workerConsent);
        signalBuilder.addProvider(browserSignalFactory);
        signalBuilder.addProvider(bundleSignalFactory);
        signalBuilder.addProvider(deviceSignalFactory);
        signalBuilder.addProvider(configSignalFactory);
        signalBuilder.addProvider(stateSignalFactory);
        signalBuilder.addCollectionProvider(workerInspector);
        signalBuilder.addProvider(localeSignalFactory);
        signalBuilder.addProvider(displaySignalFactory);
        signalBuilder.addProvider(capabilitySignalFactory);
        signalBuilder.addProvider(engagementSignalFactory);
        signalBuilder.addProvider(networkSignalFactory);
        signalBuilder.addCollectionProvider(appSignalFactory);
        signalBuilder.addProvider(identitySignalFactory);
        signalBuilder.addProvider(usageSignalFactory);
        signalBuilder.addProvider(commandSignal);
        signalBuilder.addProvider(commandStateFactory);
        signalBuilder.addProvider(defaultSourceTopics);
        signalBuilder.addProvider(dataLink);
        signalBuilder.addProvider(cookieChain);
        signalBuilder.addProvider(listenerSetting);
        signalBuilder.addProvider(renderOptions);
        signalBuilder.addProvider(storageHandler);
        // The root module supplies one signal provider of its own, placed between the storage
        // handler and the performance signal.
        signalBuilder.addProvider(RootComponent.extraSignalOf(appModule));
        signalBuilder.addProvider(performanceSignal);
        signalBuilder.addProvider(adInfoBinding);
        signalBuilder.addProvider(viewportSignal);
        signalBuilder.addProvider(valueSignal);
        signalBuilder.addProvider(contextCookie);
        signalBuilder.addProvider(webSignal);

        // signalSet, together with primaryProvider and the collector config, becomes
        // SignalCollector, which reaches the rest of the graph only through requestBuilder.
        CombinedSetProvider signalSet = signalBuilder.build();

        SignalCollector signalCollector = new SignalCollector(RootComponent.contextSourceOf(appModule), signalSet, this.primaryProvider, RootComponent.collectorConfigOf(appModule));

        // adLoaderProvider feeds adCache, whose set of one collection becomes contextProvider for
        // requestBuilder; adLoaderProvider also backs adLoaderListenerProvider near the end.
        this.adLoaderProvider = DoubleCheck.provider(new ChainFactory(RootComponent.commandSourceOf(appModule), RootComponent.commandStateOf(appModule), this.stateHolder, this.secondaryProvider, 0));
        this.adCache = DoubleCheck.provider(new NoticeFactory(this.adLoaderProvider, 2, null));

        // Sized for zero single providers and one collection, matching the single
        // addCollectionProvider call.
        SetBuilder adCacheBuilder = CombinedSetProvider.create(0, 1);
        adCacheBuilder.addCollectionProvider(this.adCache);
        CombinedSetProvider adCacheSet = adCacheBuilder.build();

        this.contextProvider = DoubleCheck.provider(new SettingFactory(adCacheSet, 7));

        // requestBuilder joins gestures, locale, cookies, context, render and topics providers,
        // settings, the signal collector and the ad-loader context; it is consumed by
        // listenerRegistry and by the interstitial store.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(this.gestureProvider, RootComponent.localeSourceOf(appModule), cookieReader, this.contextWrapper, this.renderProvider, this.topicsProvider, RootComponent.settingSourceOf(appModule), this.baseSettingsProvider, signalCollector, this.stateHolder, this.contextProvider);

        // listenerRegistry reuses the listenerBinding and timeSourceProvider built in
        // initDependencies and is the base of moduleSet, which in turn feeds localeProvider and
        // moduleSetListenerProvider.
        ListenerRegistry listenerRegistry = new ListenerRegistry(RootComponent.contextSourceOf(appModule), requestBuilder, this.timeSourceProvider, this.listenerBinding, RootComponent.settingSourceOf(appModule));
        this.moduleSet = DoubleCheck.provider(new SessionFactory(listenerRegistry, RootComponent.settingSourceOf(appModule), 7));
        this.localeProvider = DoubleCheck.provider(new TrackerFactory(this.moduleSet, 9, 0));

        // Sized for 5 single providers and 2 collections: adPipelineFactory, clockProvider,
        // signalsProvider, rendererListener and localeProvider are single, while sessionNotice and
        // coreRecord are collections.
        SetBuilder pipelineBuilder = CombinedSetProvider.create(5, 2);
        pipelineBuilder.addProvider(adPipelineFactory);
        pipelineBuilder.addProvider(this.clockProvider);
        pipelineBuilder.addProvider(this.signalsProvider);
        pipelineBuilder.addCollectionProvider(sessionNotice);
        pipelineBuilder.addCollectionProvider(coreRecord);
        pipelineBuilder.addProvider(rendererListener);
        pipelineBuilder.addProvider(this.localeProvider);
        CombinedSetProvider pipelineSet = pipelineBuilder.build();

        // formatProvider combines coreModule with pipelineSet; getSignalProvider returns this
        // provider's value, not signalsProvider's.
        this.formatProvider = DoubleCheck.provider(new MediationFactory(coreModule, pipelineSet));

        DataGate dataGate = new DataGate(dataModule);
        this.mathProvider = DoubleCheck.provider(Builtins.fallback);
        // randomProvider joins deviceInfo, commandBridge, httpProvider, the data gate and
        // mathProvider; it is shared by appOpenLoader and appOpenPipeline.
        this.randomProvider = DoubleCheck.provider(new RenderCoordinator(this.deviceInfo, RootComponent.localeSourceOf(appModule), commandBridge, RootComponent.commandConfigOf(appModule), this.httpProvider, dataGate, this.mathProvider, RootComponent.commandSourceOf(appModule), RootComponent.storageSourceOf(appModule)));

        // Wraps the component still under construction; fields assigned after this line, such as
        // pathProvider and interstitialStoreProvider, are still null at this point and are set
        // only by the later lines.
        InstanceFactory selfInstance = InstanceFactory.create(this);
        ContextSource pipelineContext = RootComponent.contextSourceOf(appModule);
        Provider pipelineWorker = RootComponent.workerProviderOf(appModule);
        RootComponent.loaderSetupOf(appModule);
        // dispatcherProvider is used only by loaderProvider, which in turn is used only by the
        // first-party renderer.
        this.dispatcherProvider = DoubleCheck.provider(new RequestPipeline(pipelineContext, pipelineWorker, this.primaryProvider));

        BackgroundSource backgroundSource = RootComponent.backgroundSourceOf(appModule);
        InspectorFactory backgroundFactory = new InspectorFactory(backgroundSource, 2, 0);

        this.loaderProvider = DoubleCheck.provider(new FirstPartyLoader(this.httpProvider, RootComponent.storageSourceOf(appModule), this.dispatcherProvider, RootComponent.localeSourceOf(appModule), RootComponent.headerSourceOf(appModule), this.viewSettingsProvider, backgroundFactory, RootComponent.loaderPrefsOf(appModule), RootComponent.loaderCacheOf(appModule)));

        FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(selfInstance, this.httpProvider, RootComponent.rendererSourceOf(appModule), this.loaderProvider, this.stateHolder, RootComponent.localeSourceOf(appModule), RootComponent.loaderPrefsOf(appModule), this.adContextProvider);

        DataInput dataInput = new DataInput(dataModule);
        CoreInput coreInput = new CoreInput(coreModule);
        RecursiveRenderer recursiveRenderer = new RecursiveRenderer(RootComponent.optionalInstanceOf(appModule), dataInput, coreInput, this.deviceInfo, this.consentConfig);

        ContextFactory thirdPartyContext = new ContextFactory(this.httpProvider, selfInstance);
        ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(this.gestureProvider, RootComponent.thirdPartySourceOf(appModule), RootComponent.thirdPartyConfigOf(appModule), thirdPartyContext);

        ThirdPartyAdapter rtbAdapterSource = new ThirdPartyAdapter(this.httpProvider, selfInstance);
        RtbAdapter rtbAdapter = new RtbAdapter(this.viewModelFactory, RootComponent.viewSourceOf(appModule));
        RtbRenderer rtbRenderer = new RtbRenderer(this.gestureProvider, RootComponent.thirdPartySourceOf(appModule), rtbAdapterSource, rtbAdapter, 0);

        // Presized to four, matching the four renderer entries; all keys carry the
        // AppOpenInterstitial suffix and the map becomes pathProvider.
        MapBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        rendererBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        ProviderMap rendererMap = rendererBuilder.build();

        // pathProvider is shared by appOpenLoader and appOpenPipeline, so both see the same
        // renderer map.
        this.pathProvider = DoubleCheck.provider(new GestureFactory(rendererMap, 4, 0));

        AppOpenLoader appOpenLoader = new AppOpenLoader(RootComponent.workerProviderOf(appModule), this.pathProvider, this.deviceInfo, this.randomProvider);

        // appOpenPipeline is not stored in a field; its only consumer is the interstitial store
        // factory.
        AppOpenPipeline appOpenPipeline = new AppOpenPipeline(RootComponent.contextSourceOf(appModule), this.gestureProvider, this.deviceInfo, this.formatProvider, this.randomProvider, RootComponent.appOpenConfigOf(appModule), this.pathProvider, RootComponent.workerProviderOf(appModule), this.consentConfig, this.primaryProvider, appOpenLoader, this.adContextProvider);

        GestureFactory observerGesture = new GestureFactory(this.observerProvider);
        this.uriProvider = DoubleCheck.provider(new ConsentFactory(this.sessionState, 5, 0));

        // Two single providers, matching create(2, 0): the observer gesture factory and
        // uriProvider over sessionState.
        SetBuilder observerBuilder = CombinedSetProvider.create(2, 0);
        observerBuilder.addProvider(observerGesture);
        observerBuilder.addProvider(this.uriProvider);
        CombinedSetProvider observerSet = observerBuilder.build();

        this.requestProvider = DoubleCheck.provider(new EventFactory(4, observerSet));

        // A nullable instance factory holding null, passed to the interstitial store in the
        // argument position after requestProvider.
        InstanceFactory emptyInstance = InstanceFactory.createNullable(null);

        NativeContext nativeContext = new NativeContext(RootComponent.contextSourceOf(appModule));
        WebAdapter webAdapter = new WebAdapter(RootComponent.webSourceOf(appModule));
        // The same nativeRenderer instance backs both nativeLoader and the network router below.
        RecursiveRenderer nativeRenderer = new RecursiveRenderer(RootComponent.contextSourceOf(appModule), RootComponent.platformSourceOf(appModule), webAdapter, RootComponent.nativeSourceOf(appModule), RootComponent.nativeConfigOf(appModule));
        NativeLoader nativeLoader = new NativeLoader(nativeContext, nativeRenderer, RootComponent.nativeConfigOf(appModule), RootComponent.contextSourceOf(appModule), RootComponent.localeSourceOf(appModule));

        NetworkWrapper networkWrapper = new NetworkWrapper(this.httpProvider);
        NetworkRouter networkRouter = new NetworkRouter(networkWrapper, nativeRenderer);
        NetworkRenderer networkRenderer = new NetworkRenderer(RootComponent.contextSourceOf(appModule), this.stateHolder, networkRouter, RootComponent.workerProviderOf(appModule), this.timeSourceProvider, this.primaryProvider);

        // A named map with the single key Network; combined with the status listener set it forms
        // namedRenderers for the interstitial store.
        NamedMapBuilder networkBuilder = NamedProviderMap.builder();
        networkBuilder.put("Network", networkRenderer);
        NamedProviderMap networkMap = networkBuilder.build();

        HolderFactory observerHolder = new HolderFactory(this.observerProvider, 3);
        this.sessionStateEventProvider = DoubleCheck.provider(new BrowserFactory(this.sessionState, 8, null));

        this.requestContextProvider = DoubleCheck.provider(new RequestContextFactory(RootComponent.contextSourceOf(appModule), this.stateHolder, RootComponent.localeSourceOf(appModule), RootComponent.settingSourceOf(appModule), RootComponent.requestSourceOf(appModule), RootComponent.nativeConfigOf(appModule)));
        this.requestContextEventProvider = DoubleCheck.provider(new SettingFactory(this.requestContextProvider, 4, 0));
        this.sharedEventProvider = DoubleCheck.provider(new EventFactory(RootComponent.eventSourceOf(appModule), 2, null));
        this.networkEventProvider = DoubleCheck.provider(new CookieFactory(this.networkProvider, 11, 0));

        ListenerFactory sessionListener = new ListenerFactory(this.sessionProvider);
        CoreAdapter coreAdapter = new CoreAdapter(0, coreModule);
        CallbackBridge rendererCallback = new CallbackBridge(this.rendererFactory, 5);

        QueueHandler queueHandler = new QueueHandler(RootComponent.contextSourceOf(appModule), RootComponent.queueSourceOf(appModule));
        this.queueEventProvider = DoubleCheck.provider(new EventFactory(queueHandler, 12, 0));

        // Sized for 7 single providers and 2 collections; sessionListener and coreAdapter are the
        // two collections, the rest are single providers.
        SetBuilder listenerBuilder = CombinedSetProvider.create(7, 2);
        listenerBuilder.addProvider(observerHolder);
        listenerBuilder.addProvider(this.sessionStateEventProvider);
        listenerBuilder.addProvider(this.requestContextEventProvider);
        listenerBuilder.addProvider(this.sharedEventProvider);
        listenerBuilder.addProvider(this.networkEventProvider);
        listenerBuilder.addCollectionProvider(sessionListener);
        listenerBuilder.addCollectionProvider(coreAdapter);
        listenerBuilder.addProvider(rendererCallback);
        listenerBuilder.addProvider(this.queueEventProvider);
        CombinedSetProvider listenerSet = listenerBuilder.build();

        // The same wrapped listener set is given to both namedRenderers and nativeTransformer.
        StatusListenerSetFactory listenerSetWrapper = new StatusListenerSetFactory(listenerSet);
        NamedRenderers namedRenderers = new NamedRenderers(networkMap, listenerSetWrapper);

        NativeFetcher nativeFetcher = new NativeFetcher(RootComponent.contextSourceOf(appModule), RootComponent.workerProviderOf(appModule));
        NativeMapper nativeMapper = new NativeMapper(nativeFetcher);
        NativeProcessor nativeProcessor = new NativeProcessor(nativeMapper, this.gestureProvider);

        NativeValidator nativeValidator = new NativeValidator(RootComponent.contextSourceOf(appModule), RootComponent.workerProviderOf(appModule));
        QueryPlanner queryPlanner = new QueryPlanner(RootComponent.contextSourceOf(appModule), RootComponent.globalSourceOf(appModule), RootComponent.hostSourceOf(appModule), webAdapter);
        NativeHandler nativeHandler = new NativeHandler(nativeValidator, queryPlanner);

        NativeTransformer nativeTransformer = new NativeTransformer(listenerSetWrapper, nativeHandler, this.gestureProvider, this.stateHolder, RootComponent.localeSourceOf(appModule), RootComponent.nativeConfigOf(appModule), this.primaryProvider, RootComponent.contextSourceOf(appModule));

        // The final assembly point: requestComposer and stateHolder from initDependencies, the
        // inspector maps, app-open pipeline, request provider, native loader, request builder,
        // named renderers, consent config and native processor and transformer all meet here;
        // getInterstitialStore reads this provider.
        this.interstitialStoreProvider = DoubleCheck.provider(new InterstitialStoreFactory(this.requestComposer, this.stateHolder, this.gestureProvider, inspectorMaps, appOpenPipeline, this.requestProvider, emptyInstance, nativeLoader, requestBuilder, namedRenderers, this.consentConfig, nativeProcessor, nativeTransformer));

        this.sessionListenerFactory = new InspectorFactory(this.sessionProvider);
        this.defaultListenerFactory = new DefaultListener(2, 0);
        this.observerListenerFactory = new SettingFactory(this.observerProvider, 2, 0);
        this.sessionMonitorFactory = new TopicsFactory(this.sessionProvider);
        this.coreListenerFactory = new EventFactory(17, coreModule);
        this.dataListenerFactory = new DataListener(dataModule);
        this.observerEventFactory = new MeasurementFactory(this.observerProvider, 2, null);
        this.sessionStateListenerProvider = DoubleCheck.provider(new TrackerFactory(this.sessionState, 7, 0));
        this.sessionEventFactory = new EventFactory(this.sessionProvider, 11);
        this.coreEventFactory = new CoreEvent(0, coreModule);
        this.coreCallbackFactory = new CallbackFactory(1, coreModule);
        this.observerCallbackFactory = new BrowserFactory(this.observerProvider, 2, 0);
        this.sessionStateCallbackProvider = DoubleCheck.provider(new CallbackBridge(this.sessionState, 4));
        this.sessionCallbackFactory = new ConsentFactory(this.sessionProvider);
        this.coreHandlerFactory = new CoreHandler(1, coreModule);
        this.defaultHandlerFactory = new DefaultHandler(3, 0);
        this.defaultEventFactory = new DefaultEvent(2, 0);
        this.coreNotifierFactory = new CoreNotifier(coreModule, 1);
        this.observerNotifierProvider = DoubleCheck.provider(new CookieFactory(this.observerProvider, 5, null));
        this.adLoaderListenerProvider = DoubleCheck.provider(new TopicsFactory(this.adLoaderProvider, 3, 0));
        this.sessionStateNotifierProvider = DoubleCheck.provider(new EventFactory(this.sessionState, 9, 0));
        this.networkListenerProvider = DoubleCheck.provider(new GestureFactory(this.networkProvider, 8));
        this.extraSessionFactory = new ExtraListener(extraModule, this.sessionProvider);
        this.coreMonitorFactory = new CoreMonitor(0, coreModule);
        this.coreStatusFactory = new CoreNotifier(coreModule, 0);
        this.moduleSetListenerProvider = DoubleCheck.provider(new ConsentFactory(this.moduleSet, 7, 0));

        // trackerSet holds two collection providers, one over sessionProvider and one over
        // coreModule, and is wrapped into combinedListenerProvider.
        TrackerFactory sessionTracker = new TrackerFactory(this.sessionProvider);
        LinkFactory coreLink = new LinkFactory(8, coreModule);
        SetBuilder trackerBuilder = CombinedSetProvider.create(0, 2);
        trackerBuilder.addCollectionProvider(sessionTracker);
        trackerBuilder.addCollectionProvider(coreLink);
        CombinedSetProvider trackerSet = trackerBuilder.build();
        this.combinedListenerProvider = DoubleCheck.provider(new LinkFactory(2, trackerSet));

        this.coreWatcherFactory = new CoreWatcher(0, coreModule);
        this.emptyListenerFactory = new EmptyListener();
        this.coreTrackerFactory = new TrackerFactory(13, coreModule);

        // A set with a single core collection provider, wrapped into trackerSetProvider.
        CoreSource coreSource = new CoreSource(1, coreModule);
        SetBuilder coreSourceBuilder = CombinedSetProvider.create(0, 1);
        coreSourceBuilder.addCollectionProvider(coreSource);
        CombinedSetProvider coreSourceSet = coreSourceBuilder.build();
        this.trackerSetProvider = DoubleCheck.provider(new MeasurementFactory(coreSourceSet, 4));

        // Both fallback factories use the same type and differ only in their first int, 5 versus
        // 4.
        this.fallbackFactory = new FallbackFactory(5, 0);
        this.backupFactory = new FallbackFactory(4, 0);
    }

    /**
     * Builds the base layer that the constructor depends on; it reads this.appModule, so it must
     * run after that field is set, and it assigns every one of the nineteen mutable fields exactly
     * once.
     */
    public final void initDependencies(DataModule mod) {
        // stateHolder is built from the data module passed in and is then passed to many factories
        // in both this method and the constructor.
        this.stateHolder = new StateHolder(mod);
        RootComponent root = this.appModule;

        // primaryProvider is used by requestComposer, signalCollector, dispatcherProvider,
        // appOpenPipeline, networkRenderer and nativeTransformer, and its value is what
        // getWebViewFactory returns.
        this.primaryProvider = DoubleCheck.provider(new EventFactory(16, root.primarySourceProvider));

        StateHolder holder = this.stateHolder;
        // Chained assignment: the field is set and the same provider is kept in a local for
        // adContext just below.
        Provider secondary = this.secondaryProvider = DoubleCheck.provider(new BrowserFactory(holder, 9));

        ExecutorSource defaultSource = SharedInstances.defaultSource;
        // adContext depends on secondary, so the secondary provider must be built first; the
        // constructor passes adContextProvider to commandSignal, cookieChain, the first-party
        // renderer, appOpenPipeline and pipelineProvider.
        Provider adContext = this.adContextProvider = DoubleCheck.provider(new AdContextFactory(root.contextSource, root.sessionConfigProvider, root.deviceSource, holder, secondary, defaultSource, root.adContextConfigProvider));

        // requestComposer is held as a plain object, not wrapped, and reaches the rest of the
        // graph through the interstitial store factory.
        this.requestComposer = new RequestComposer(root.optionalInstance, root.contextSource, root.localeSource, holder, defaultSource, this.primaryProvider, adContext);

        this.contextWrapper = new ContextWrapper(root.contextSource);

        // baseSettings feeds viewSettingsProvider here and, in the constructor, adInfoBinding and
        // requestBuilder.
        Provider baseSettings = this.baseSettingsProvider = DoubleCheck.provider(androidx.activity.b0_2.N);

        ViewDefaults viewDefaults = ViewBinders.defaults;
        // viewSettingsProvider is read by signalRendererMap below and, in the constructor, by
        // sessionState and loaderProvider, so it must be built before either.
        this.viewSettingsProvider = DoubleCheck.provider(new ViewSettings(root.contextSource, this.contextWrapper, root.localeSource, viewDefaults, baseSettings));

        this.signalsEntryProvider = DoubleCheck.provider(androidx.activity.b0_2.M);

        this.rendererEntryProvider = DoubleCheck.provider(com.google.gson.internal.b_2.m);

        // A two-entry map keyed by component type, pairing the signals entry and renderer entry
        // providers for SignalRendererMap.
        MapBuilder entryBuilder = new MapBuilder(2);
        entryBuilder.put(ComponentType.SIGNALS, this.signalsEntryProvider);
        entryBuilder.put(ComponentType.RENDERER, this.rendererEntryProvider);
        ProviderMap entryMap = entryBuilder.build();

        SignalRendererMap signalRendererMap = new SignalRendererMap(this.viewSettingsProvider, entryMap);
        this.signalRendererProvider = DoubleCheck.provider(new CookieFactory(signalRendererMap, 10, null));

        // The stage set holds two single providers, the pipeline preset and the base stage, and no
        // collections; it feeds pipelineProvider together with the ad context.
        List stageProviders = ViewBinders.presizedList(2);
        List stageCollections = ViewBinders.presizedList(0);

        stageProviders.add(Presets.pipelineEntry);
        stageProviders.add(BaseEntries.stage);

        CombinedSetProvider stageSet = new CombinedSetProvider(stageProviders, stageCollections);

        // Chained assignment keeps the pipeline provider in a local so the wrapper on the next
        // line can read it.
        Provider pipeline = this.pipelineProvider = DoubleCheck.provider(new PipelineBuilder(this.adContextProvider, stageSet, root.loaderStateProvider));

        this.pipelineWrapperProvider = DoubleCheck.provider(new TopicsFactory(pipeline, 9, null));

        // sessionProvider is the common source for sessionSetting and for many session listener,
        // monitor, event, callback and tracker factories in the constructor.
        Provider session = this.sessionProvider = DoubleCheck.provider(new HandlerFactory(root.sessionSourceProvider, root.optionalInstance, 5));

        this.sessionSetting = new SettingFactory(session, 10, null);

        // timeSource is shared by timedBinding below and, in the constructor, by listenerRegistry
        // and networkRenderer.
        Provider timeSource = this.timeSourceProvider = DoubleCheck.provider(Constants.timeProvider);

        ContextBinding contextBinding = new ContextBinding(root.contextSource);
        // The bindings nest in order: context binding, listener binding with listener config,
        // setting binding, then timed binding; listenerBinding is stored because listenerRegistry
        // in the constructor reuses it.
        ListenerBinding listeners = this.listenerBinding = new ListenerBinding(contextBinding, root.listenerConfigProvider);
        SettingBinding settingBinding = new SettingBinding(listeners, root.settingSource);
        TimedBinding timedBinding = new TimedBinding(timeSource, settingBinding);

        this.listenerProvider = DoubleCheck.provider(new EventFactory(timedBinding, 13, 0));

        // componentSet ends up with two single providers, pipelineWrapperProvider then
        // listenerProvider, and two collections, signalRendererProvider then sessionSetting; the
        // constructor reads it on its first line after this call to build gestureProvider.
        List providers = ViewBinders.presizedList(2);
        List collections = ViewBinders.presizedList(2);

        collections.add(this.signalRendererProvider);
        providers.add(this.pipelineWrapperProvider);

        collections.add(this.sessionSetting);
        providers.add(this.listenerProvider);

        this.componentSet = new CombinedSetProvider(providers, collections);
    }

    @Override
    public final Configuration getConfiguration() {
        // Returns the configuration held by the data module after passing it to a static helper;
        // the same reference is returned.
        Configuration configuration = dataModule.configuration;
        com.google.gson.internal.b_2.o(configuration);
        return configuration;
    }

    /**
     * The new RendererComponent receives the root module and this component, so it can reach the
     * providers held here instead of building its own.
     */
    @Override
    public final RendererComponent createRenderer(AdSpec spec, AdParams params, AdCallback callback) {
        // self refers to this component. Each call builds a new RendererComponent from the given
        // spec, params and callback.
        return new RendererComponent(appModule, self, spec, params, callback);
    }

    @Override
    public final InterstitialStore getInterstitialStore() {
        // Calls get() on the provider built at the end of the constructor and casts the result.
        return (InterstitialStore) interstitialStoreProvider.get();
    }

    @Override
    public final SignalBundle getSignalProvider() {
        // The value comes from formatProvider, which combines coreModule with the seven-entry
        // pipeline set, not from signalsProvider.
        return (SignalBundle) formatProvider.get();
    }

    @Override
    public final CookieStore getCookieManager() {
        // Returned straight from the core module, without going through any provider.
        return coreModule.cookieStore;
    }

    @Override
    public final WebViewHost getWebViewFactory() {
        // Returns the value of primaryProvider, built in initDependencies from the root module's
        // primary source, cast to WebViewHost.
        return (WebViewHost) primaryProvider.get();
    }
}
