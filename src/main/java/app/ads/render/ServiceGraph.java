/*
 * Builds the object graph behind the ad render engine. The constructor stores an application
 * graph, a scoped graph, a host context and a view holder. It then creates providers in dependency
 * order, each from providers made before it, and groups many into CombinedSetProvider instances
 * that join separately added providers with collection providers. The public methods pull objects
 * from these providers to assemble a RenderEngine, an InterceptorBundle or a SessionHub, or return
 * one provider's result. A DeferredProvider closes the loop between FeatureHost and the screen
 * wiring built from it.
 */
package app.ads.render;

import android.content.Context;
import android.view.View;

import ads.internal.ProviderWrapper;
import binding.ViewBinders;
import clock.ClockProviders;
import crypto.LegacyKeyAdapter;
import platform.PlatformInfo;
import shared.SharedProviders;
import timing.TimeSources;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Overrides createEngine and getScheduler from EngineComponent; buildInterceptors,
 * buildSessionHub, buildBindings and getInterceptorChain are its own public methods.
 */
public final class ServiceGraph extends EngineComponent {
    /**
     * appConfig and appScope are read again after construction by createEngine, buildBindings and
     * the two builder methods, not only while wiring.
     */
    public final ApplicationGraph appConfig;
    public final ScopedGraph appScope;
    public final ViewHolder viewHolder;
    public final HostContext hostContext;
    public final HostModule hostModule;
    /**
     * Each Provider field is assigned once in the constructor, and many are then passed into later
     * factories, so a field has to be assigned before the first factory that takes it; the
     * constructor's statement order follows these dependencies.
     */
    public final Provider dataStore;
    public final Provider cacheStore;
    public final Provider authInterceptor;
    public final Provider sharedPrefs;
    public final Provider apiService;
    public final Provider requestFactory;
    public final Provider responseParser;
    public final Provider httpClient;
    public final Provider userRepository;
    public final RouteBinder routeBinder;
    public final Provider interceptorChain;
    public final Provider ioDispatcher;
    public final Provider dispatcherFactory;
    public final CredentialStore credentialStore;
    public final DeviceInfo deviceInfo;
    public final Provider localeProvider;
    public final Provider clockProvider;
    public final Provider settingsStore;
    public final Provider syncManager;
    public final DialogHelper dialogHelper;
    public final Provider analyticsTracker;
    public final Provider pushRegistry;
    public final Provider eventBus;
    public final Provider notificationCenter;
    public final Provider fileLogger;
    public final Provider taskRunner;
    public final Provider deviceStore;
    public final Provider deviceIdProvider;
    public final Provider interceptorHub;
    public final Provider adViewFactory;
    public final Provider bannerLoader;
    public final Provider sessionTracker;
    public final Provider uploadQueue;
    public final Provider downloadQueue;
    public final Provider pendingWork;
    public final Provider cacheHelper;
    public final Provider reportSink;
    public final Provider crashReporter;
    public final Provider preferenceLoader;
    public final Provider featureFlags;
    public final Provider clientIdentity;
    public final Provider httpLogger;
    public final Provider schedulerBridge;
    public final Provider eventDispatcher;
    public final Provider mediaSource;
    public final Provider tokenRefresher;
    public final Provider routeTable;
    public final Provider locationTracker;
    public final Provider exceptionPolicy;
    public final Provider permissionGate;
    public final Provider sessionRouter;
    public final Provider consentStore;
    public final Provider sensorHub;
    public final Provider inboxStore;
    public final Provider localeStore;
    /**
     * Passed to FeatureHost while still empty; the constructor sets its delegate to the second
     * ScreenWiring once FeatureHost exists, and createEngine hands it on only through
     * Providers.lazy.
     */
    public final DeferredProvider deferredRef;
    public final Provider profileStore;
    public final Provider loginAgent;
    public final Provider themeProvider;
    public final Provider featureRouter;
    public final Provider sessionRefresher;
    public final Provider shareHandler;
    public final Provider rootStore;

    public ServiceGraph(ApplicationGraph appConfig, ScopedGraph appScope, HostContext hostContext, ViewHolder viewHolder) {
        this.appConfig = appConfig;
        this.appScope = appScope;
        new DefaultModule(0, 0);
        new LegacyKeyAdapter(14);
        this.viewHolder = viewHolder;
        this.hostContext = hostContext;
        new DefaultOptions(3, 0);
        new com.bumptech.glide.manager.e_2(7);
        // Built before any provider because dataStore, sharedPrefs, syncManager, analyticsTracker,
        // pushRegistry and many later factories take it.
        this.hostModule = new HostModule(hostContext);
        Provider contextProvider = appScope.contextProvider;
        RuntimeSettings runtimeSettings = appConfig.runtimeSettings;
        // cacheStore wraps dataStore next, and tokenRefresher takes it later. DataStoreFactory is
        // also constructed for dispatcherFactory with a three-argument list, so a change to its
        // constructors touches both.
        dataStore = Providers.cached(new DataStoreFactory(contextProvider, this.hostModule, runtimeSettings, 1));
        cacheStore = Providers.cached(new CacheStoreFactory(dataStore, 1, 0));
        Provider featureRef = appConfig.featureProvider;
        // Both responseParser and httpClient read authInterceptor, so it must come first.
        // AuthFactory is also constructed for interceptorHub, eventDispatcher and consentStore
        // with other arguments.
        authInterceptor = Providers.cached(new AuthFactory(featureRef, 2, 0));
        sharedPrefs = Providers.cached(new PrefsFactory(this.hostModule, 1, 0));
        AppLogger appLogger = appConfig.appLogger;
        LoggerFactory loggerFactory = SharedProviders.loggerFactory;
        // apiService depends on sharedPrefs and feeds both requestFactory and responseParser; the
        // loggerFactory fetched just above is passed to notificationCenter as well.
        apiService = Providers.cached(new ApiServiceFactory(appLogger, sharedPrefs, loggerFactory));
        HttpConfig httpConfig = appConfig.httpConfig;
        requestFactory = Providers.cached(new RequestFactory(httpConfig, apiService, 0));
        // ResponseParserFactory is built two more times, for pushRegistry and schedulerBridge,
        // each with a different argument list, so its constructors serve three providers.
        responseParser = Providers.cached(new ResponseParserFactory(apiService, authInterceptor));
        Provider dispatcherSource = appConfig.executorProvider;
        Provider clockSource = appConfig.clockSource;
        // httpClient takes five inputs: the three providers built above plus the application's
        // executor and clock sources. userRepository, cacheHelper (through the local client),
        // loginAgent and rootStore all read it later.
        this.httpClient = Providers.cached(new HttpClientFactory(authInterceptor, requestFactory, dispatcherSource, responseParser, clockSource));
        // Fetched here but read only much later, when localeStore is built.
        TimeSource timeSource = TimeSources.timeSource;
        userRepository = Providers.cached(new UserRepositoryFactory(this.httpClient, sharedPrefs));
        // routeBinder wraps the view holder; through the alias binder it reaches analyticsTracker,
        // adViewFactory, bannerLoader and viewBinding, and FeatureHost and EventInjector take the
        // field directly.
        routeBinder = new RouteBinder(viewHolder);
        RouteAdapter routeAdapter = new RouteAdapter(routeBinder);
        RouteAdapterFactory routeAdapterFactory = new RouteAdapterFactory(routeAdapter, 9, 0);
        // The size passed to each newList call matches the number of entries added to that list:
        // here two value providers (cacheStore and routeAdapterFactory) and three collection
        // providers (the two scope resource collections and userRepository). Every
        // CombinedSetProvider in this constructor follows the same pairing, as does the SetBuilder
        // further down.
        List valueProviders = ViewBinders.newList(2);
        List collectionProviders = ViewBinders.newList(3);
        collectionProviders.add(appScope.resourceCollection);
        collectionProviders.add(appScope.resourceExtras);
        valueProviders.add(cacheStore);
        collectionProviders.add(userRepository);
        valueProviders.add(routeAdapterFactory);
        CombinedSetProvider valueSet = new CombinedSetProvider(valueProviders, collectionProviders);
        // createEngine and getInterceptorChain cast this provider's result to ResourceSet, and
        // HostComponentFactory receives the provider itself.
        interceptorChain = Providers.cached(new ProviderWrapper(valueSet, 7, 0));
        // ioDispatcher comes from a shared factory rather than from this graph's inputs.
        // dispatcherFactory, taskRunner, uploadQueue and downloadQueue (through the aliases
        // dispatcher and dispatcherAlias), clientIdentity, schedulerBridge, locationTracker,
        // sensorHub and HostComponentFactory all take it, and createEngine casts its result to
        // PolicyGate.
        ioDispatcher = Providers.cached(SharedProviders.ioDispatcherFactory);
        Provider dispatcherRef = appConfig.executorProvider;
        dispatcherFactory = Providers.cached(new DataStoreFactory(ioDispatcher, dispatcherRef, 0));
        // credentialStore and deviceInfo are built straight from hostContext with no Provider
        // around them; credentialStore goes to analyticsTracker, notificationCenter and
        // HostComponentFactory, and deviceInfo to syncManager and ClientPolicyFactory.
        credentialStore = new CredentialStore(hostContext);
        deviceInfo = new DeviceInfo(hostContext);
        HttpConfig localeConfig = appConfig.httpConfig;
        localeProvider = Providers.cached(new ScopedFactory(10, localeConfig));
        clockProvider = Providers.cached(ClockProviders.clockFactory);
        HttpConfig clockConfig = appConfig.httpConfig;
        SettingsConfig settingsConfig = appConfig.settingsConfig;
        Provider telemetryRef = appConfig.telemetryProvider;
        Provider networkRef = appConfig.networkProvider;
        // settingsStore needs the localeProvider and clockProvider built just above; it feeds
        // syncManager here and rootStore at the end.
        settingsStore = Providers.cached(new SettingsStoreFactory(clockConfig, settingsConfig, localeProvider, clockProvider, telemetryRef, networkRef));
        Provider syncRef = appConfig.syncProvider;
        Provider backupSyncRef = appConfig.backupSyncProvider;
        Provider scopeSyncRef = appScope.syncSettingsProvider;
        // Holds the same RouteBinder as the field; later factories take this local.
        RouteBinder binder = routeBinder;
        syncManager = Providers.cached(new SyncManagerFactory(syncRef, backupSyncRef, this.hostModule, deviceInfo, settingsStore, scopeSyncRef));
        dialogHelper = new DialogHelper(viewHolder);
        HttpConfig trackerConfig = appConfig.httpConfig;
        Provider trackerExecutor = appConfig.executorProvider;
        Provider trackerNetwork = appConfig.networkProvider;
        Provider authSource = appScope.authSourceProvider;
        Provider mediaPicker = appConfig.mediaPickerProvider;
        Provider client = this.httpClient;
        Provider snippetSource = appScope.snippetProvider;
        Provider dispatcher = ioDispatcher;
        Provider scopeSync = appScope.syncSettingsProvider;
        EventLimiter eventLimiter = appScope.eventLimiter;
        // analyticsTracker draws on thirteen inputs and is then wrapped six separate times, by
        // ScopedFactory, TrackerBinding, TrackerBridge, RouteAdapterFactory, TrackerAdapter and
        // TrackerListener, so it feeds the push, interceptor, report, crash, sensor and listener
        // sets; buildBindings also casts its result to TrackerInterceptor.
        analyticsTracker = Providers.cached(new AnalyticsTrackerFactory(trackerConfig, trackerExecutor, trackerNetwork, credentialStore, hostModule, authSource, syncManager, dialogHelper, binder, mediaPicker, snippetSource, scopeSync, eventLimiter));
        ScopedFactory trackerScope = new ScopedFactory(analyticsTracker, 1, 0);
        PushConfig pushConfig = appConfig.pushConfig;
        // pushRegistry then enters the push set wrapped by PushFactory.
        pushRegistry = Providers.cached(new ResponseParserFactory(this.hostModule, pushConfig, 0));
        PushFactory pushBinding = new PushFactory(pushRegistry, 7, 0);
        List pushValues = ViewBinders.newList(4);
        List pushCollections = ViewBinders.newList(2);
        pushValues.add(appScope.pushValue);
        pushCollections.add(appScope.pushCollection);
        pushCollections.add(appScope.pushExtras);
        pushValues.add(dispatcherFactory);
        pushValues.add(trackerScope);
        pushValues.add(pushBinding);
        CombinedSetProvider pushSet = new CombinedSetProvider(pushValues, pushCollections);
        // The push set holds four value providers (pushValue, dispatcherFactory, trackerScope,
        // pushBinding) and two scope collections. routeTable and rootStore take eventBus, and
        // buildInterceptors and buildSessionHub cast its result to EventRelay.
        eventBus = Providers.cached(new ScopedFactory(3, pushSet));
        HttpConfig notificationConfig = appConfig.httpConfig;
        Provider decoderRef = appConfig.decoderProvider;
        Provider handlerRef = appConfig.handlerProvider;
        Provider syncSource = appConfig.syncProvider;
        // notificationCenter is the source for fileLogger, sessionTracker, sessionRouter and
        // inboxStore, so it has to be built before any of them.
        notificationCenter = Providers.cached(new NotificationCenterFactory(notificationConfig, decoderRef, handlerRef, credentialStore, hostModule, syncSource, loggerFactory));
        fileLogger = Providers.cached(new FileLoggerFactory(notificationCenter, 4, null));
        Provider taskExecutor = appConfig.executorProvider;
        Provider dispatcherAlias;
        // dispatcherAlias is assigned inline from dispatcher, which is the ioDispatcher provider,
        // so taskRunner, uploadQueue and downloadQueue all pair ioDispatcher with the application
        // executor.
        taskRunner = Providers.cached(new TaskRunnerFactory(dispatcherAlias = dispatcher, taskExecutor, 0));
        Provider deviceRef = appConfig.deviceProvider;
        NetworkClient networkClient = appScope.networkClient;
        deviceStore = Providers.cached(new DeviceStoreFactory(deviceRef, networkClient, 3));
        // deviceIdProvider wraps deviceStore and joins the interceptor set as a collection
        // provider, not as a single value.
        deviceIdProvider = Providers.cached(new ProviderWrapper(deviceStore, 6));
        TrackerBinding trackerBinding = new TrackerBinding(analyticsTracker, 1, 0);
        List interceptorValues = ViewBinders.newList(5);
        List interceptorCollections = ViewBinders.newList(3);
        interceptorValues.add(appScope.hubValue);
        interceptorValues.add(appScope.hubExtra);
        interceptorCollections.add(appScope.hubCollection);
        interceptorCollections.add(appScope.hubCollectionExtra);
        interceptorValues.add(fileLogger);
        interceptorValues.add(taskRunner);
        interceptorCollections.add(deviceIdProvider);
        interceptorValues.add(trackerBinding);
        CombinedSetProvider interceptorSet = new CombinedSetProvider(interceptorValues, interceptorCollections);
        // The interceptor set combines five value providers (the scope's hubValue and hubExtra,
        // fileLogger, taskRunner, trackerBinding) with three collections. buildInterceptors and
        // buildSessionHub cast interceptorHub's result to HubRegistry, and rootStore takes the
        // provider.
        interceptorHub = Providers.cached(new AuthFactory(interceptorSet, 4, 0));
        HttpConfig adConfig = appConfig.httpConfig;
        AppLogger adLogger = appConfig.appLogger;
        Provider adHandler = appConfig.handlerProvider;
        HostModule boundModule;
        // boundModule is assigned inline to the same hostModule and reused for bannerLoader, which
        // also depends on the adViewFactory created here.
        adViewFactory = Providers.cached(new AdViewFactory(adConfig, adLogger, boundModule = this.hostModule, binder, adHandler));
        HttpConfig bannerConfig = appConfig.httpConfig;
        AppLogger bannerLogger = appConfig.appLogger;
        bannerLoader = Providers.cached(new BannerLoaderFactory(bannerConfig, binder, boundModule, bannerLogger, adViewFactory));
        // bannerBinding joins the report set; the same bannerLoader provider, held as bannerRef,
        // also reaches the listener set through BannerBinding and is read directly by
        // buildBindings.
        TrackerBinding bannerBinding = new TrackerBinding(bannerLoader, 0);
        Provider viewHandler = appConfig.handlerProvider;
        ViewBinding viewBinding = new ViewBinding(binder, viewHandler, this.hostModule);
        // FileLoggerFactory is the class also used for fileLogger, here with a two-argument list;
        // viewLogger joins the report set.
        FileLoggerFactory viewLogger = new FileLoggerFactory(viewBinding, 2);
        sessionTracker = Providers.cached(new SessionTrackerFactory(notificationCenter, 0));
        Provider uploadExecutor = appConfig.executorProvider;
        uploadQueue = Providers.cached(new UploadQueueFactory(dispatcherAlias, uploadExecutor, 0));
        Provider downloadExecutor = appConfig.executorProvider;
        downloadQueue = Providers.cached(new DownloadQueueFactory(dispatcherAlias, downloadExecutor, 0));
        List queueValues = ViewBinders.newList(1);
        List queueCollections = ViewBinders.newList(1);
        queueCollections.add(this.appScope.queueCollection);
        queueValues.add(downloadQueue);
        CombinedSetProvider queueSet = new CombinedSetProvider(queueValues, queueCollections);
        // UploadQueueFactory is reused with the queue set and hostModule instead of the dispatcher
        // and executor given to uploadQueue. pendingWork is then wrapped twice, by
        // PendingWorkBinding for the report set and by PushFactory for the dispatch set.
        this.pendingWork = Providers.cached(new UploadQueueFactory(queueSet, this.hostModule, 1));
        PendingWorkBinding workBinding = new PendingWorkBinding(this.pendingWork, 1, 0);
        TrackerBridge trackerBridge = new TrackerBridge(analyticsTracker, 1, 0);
        Provider bannerRef = bannerLoader;
        // client is the httpClient provider, so cacheHelper takes the same two inputs as
        // userRepository, httpClient and sharedPrefs, through DeviceStoreFactory.
        cacheHelper = Providers.cached(new DeviceStoreFactory(client, sharedPrefs, 1, 0));
        List cacheValues = ViewBinders.newList(8);
        List cacheCollections = ViewBinders.newList(3);
        cacheValues.add(this.appScope.reportValue);
        cacheValues.add(this.appScope.reportExtra);
        cacheCollections.add(this.appScope.reportCollection);
        cacheCollections.add(this.appScope.reportCollectionExtra);
        cacheValues.add(bannerBinding);
        cacheValues.add(viewLogger);
        cacheValues.add(sessionTracker);
        cacheValues.add(uploadQueue);
        cacheValues.add(workBinding);
        cacheValues.add(trackerBridge);
        cacheCollections.add(cacheHelper);
        CombinedSetProvider cacheSet = new CombinedSetProvider(cacheValues, cacheCollections);
        // The report set holds eight value providers and three collections. getScheduler,
        // buildInterceptors and buildSessionHub cast reportSink's result to SchedulerSet, and
        // mediaSource is built from the provider.
        reportSink = Providers.cached(new RouteAdapterFactory(cacheSet, 5));
        RouteAdapterFactory trackerAdapter = new RouteAdapterFactory(analyticsTracker);
        List crashValues = ViewBinders.newList(1);
        List crashCollections = ViewBinders.newList(1);
        crashCollections.add(this.appScope.crashCollection);
        crashValues.add(trackerAdapter);
        CombinedSetProvider crashSet = new CombinedSetProvider(crashValues, crashCollections);
        // crashReporter combines one scope collection with analyticsTracker wrapped by
        // RouteAdapterFactory; createEngine casts its result to WaterfallManager and
        // HostComponentFactory takes the provider.
        this.crashReporter = Providers.cached(new PrefsFactory(crashSet, 3, 0));
        Provider backupSync = this.appConfig.backupSyncProvider;
        preferenceLoader = Providers.cached(new PreferenceLoaderFactory(this.hostModule, backupSync, 1));
        CacheStoreFactory preferenceBinding = new CacheStoreFactory(preferenceLoader, 0);
        List prefValues = ViewBinders.newList(1);
        List prefCollections = ViewBinders.newList(1);
        prefCollections.add(this.appScope.preferenceCollection);
        prefValues.add(preferenceBinding);
        CombinedSetProvider prefSet = new CombinedSetProvider(prefValues, prefCollections);
        // featureFlags holds preferenceLoader behind CacheStoreFactory plus one scope collection;
        // it reaches FeatureHost through the local flags, and createEngine casts its result to
        // PermissionRegistry.
        this.featureFlags = Providers.cached(new PendingWorkBinding(prefSet, 5));
        Provider identityExecutor = this.appConfig.executorProvider;
        this.clientIdentity = Providers.cached(new ClientIdentityFactory(ioDispatcher, identityExecutor, 1));
        List loggerValues = ViewBinders.newList(1);
        List loggerCollections = ViewBinders.newList(1);
        loggerCollections.add(this.appScope.loggerCollection);
        loggerValues.add(this.clientIdentity);
        CombinedSetProvider loggerSet = new CombinedSetProvider(loggerValues, loggerCollections);
        // httpLogger wraps clientIdentity with one scope collection; buildInterceptors and
        // buildSessionHub cast its result to LoggerSet, and rootStore takes the provider.
        httpLogger = Providers.cached(new TrackerBridge(5, loggerSet));
        Provider schedulerExecutor = this.appConfig.executorProvider;
        schedulerBridge = Providers.cached(new ResponseParserFactory(ioDispatcher, schedulerExecutor, 3));
        PushFactory workSignal = new PushFactory(this.pendingWork, 4, 0);
        List dispatchValues = ViewBinders.newList(2);
        List dispatchCollections = ViewBinders.newList(1);
        dispatchCollections.add(this.appScope.dispatchCollection);
        dispatchValues.add(schedulerBridge);
        dispatchValues.add(workSignal);
        CombinedSetProvider dispatchSet = new CombinedSetProvider(dispatchValues, dispatchCollections);
        eventDispatcher = Providers.cached(new AuthFactory(dispatchSet, 5, 0));
        // mediaSource takes both reportSink and eventDispatcher, so it cannot move above either.
        // It then feeds MediaBinding in the listener set, mediaAdapter in the theme set (through
        // the local media), and the gesture listener in buildBindings.
        this.mediaSource = Providers.cached(new MediaSourceFactory(this.hostModule, reportSink, eventDispatcher, 0));
        tokenRefresher = Providers.cached(new TrackerBinding(dataStore, 2));
        // routeTable depends on eventBus and reaches exceptionPolicy through PushFactory in the
        // permission set.
        this.routeTable = Providers.cached(new RouteAdapterFactory(eventBus, 1));
        PushFactory routeBinding = new PushFactory(this.routeTable, 6, null);
        Provider locationExecutor = this.appConfig.executorProvider;
        locationTracker = Providers.cached(new DeviceStoreFactory(ioDispatcher, locationExecutor, 4));
        List permValues = ViewBinders.newList(2);
        List permCollections = ViewBinders.newList(1);
        permCollections.add(this.appScope.policyCollection);
        permValues.add(routeBinding);
        permValues.add(locationTracker);
        CombinedSetProvider permSet = new CombinedSetProvider(permValues, permCollections);
        // Also held as the local policy, which rootStore receives; buildInterceptors and
        // buildSessionHub cast the result to PolicySet.
        this.exceptionPolicy = Providers.cached(new ScopedFactory(4, permSet));
        // An empty value list is still passed, so the gate set consists only of the scope's
        // gateCollection.
        List gateValues = ViewBinders.newList(0);
        List gateCollections = ViewBinders.newList(1);
        gateCollections.add(this.appScope.gateCollection);
        CombinedSetProvider gateSet = new CombinedSetProvider(gateValues, gateCollections);
        permissionGate = Providers.cached(new PermissionGateFactory(gateSet));
        this.sessionRouter = Providers.cached(new SessionRouterFactory(notificationCenter, 1));
        List routerValues = ViewBinders.newList(1);
        // The router set is the reverse case: one value, sessionRouter, and an empty collection
        // list.
        List routerCollections = ViewBinders.newList(0);
        routerValues.add(this.sessionRouter);
        CombinedSetProvider routerSet = new CombinedSetProvider(routerValues, routerCollections);
        consentStore = Providers.cached(new AuthFactory(routerSet, 6, 0));
        Provider sensorExecutor = this.appConfig.executorProvider;
        sensorHub = Providers.cached(new RequestFactory(ioDispatcher, sensorExecutor, 1));
        TrackerAdapter sensorAdapter = new TrackerAdapter(analyticsTracker, 2, 0);
        List sensorValues = ViewBinders.newList(2);
        List sensorCollections = ViewBinders.newList(1);
        sensorCollections.add(this.appScope.sensorCollection);
        sensorValues.add(sensorHub);
        sensorValues.add(sensorAdapter);
        CombinedSetProvider sensorSet = new CombinedSetProvider(sensorValues, sensorCollections);
        // Neither sensorFactory nor inboxSet is kept in a field; localeStore is their only
        // consumer.
        SensorSetFactory sensorFactory = new SensorSetFactory(sensorSet);
        inboxStore = Providers.cached(new ScopedFactory(notificationCenter, 2, 0));
        List inboxValues = ViewBinders.newList(1);
        List inboxCollections = ViewBinders.newList(0);
        inboxValues.add(inboxStore);
        CombinedSetProvider inboxSet = new CombinedSetProvider(inboxValues, inboxCollections);
        ApplicationGraph graph = this.appConfig;
        Provider graphNetwork = graph.networkProvider;
        // buildInterceptors and buildSessionHub cast localeStore's result to LocaleSet.
        this.localeStore = Providers.cached(new MediaSourceFactory(sensorFactory, inboxSet, timeSource, graphNetwork, 1));
        MediaBinding mediaBinding = new MediaBinding(viewHolder, this.mediaSource);
        BannerBinding bannerViewBinding = new BannerBinding(viewHolder, bannerRef);
        ScopedGraph scope = this.appScope;
        Provider scopeContext = scope.contextProvider;
        AppLogger graphLogger = graph.appLogger;
        NetworkClient scopeClient = scope.networkClient;
        Provider flags = this.featureFlags;
        Provider policy = this.exceptionPolicy;
        // This first ScreenWiring goes into the listener set; the second one, built further down
        // from FeatureHost, uses a different constructor and becomes the deferred provider's
        // delegate.
        ScreenWiring screenWiring = new ScreenWiring(viewHolder, scopeContext, graphLogger, this.hostModule, scopeClient);
        TrackerListener trackerListener = new TrackerListener(analyticsTracker, 3, null);
        // The arguments match the eight addValue and five addCollection calls that follow.
        SetBuilder setBuilder = new SetBuilder(8, 5);
        setBuilder.addValue(this.appScope.startBinding);
        setBuilder.addCollection(this.appScope.extraBindings);
        setBuilder.addValue(this.appScope.visibilityBinding);
        setBuilder.addValue(this.appScope.clickBinding);
        setBuilder.addCollection(this.appScope.impressionBindings);
        setBuilder.addCollection(this.appScope.errorBindings);
        setBuilder.addCollection(this.appScope.lifecycleBindings);
        setBuilder.addValue(this.appScope.closeBinding);
        setBuilder.addCollection(mediaBinding);
        setBuilder.addValue(bannerViewBinding);
        setBuilder.addValue(screenWiring);
        setBuilder.addValue(tokenRefresher);
        setBuilder.addValue(trackerListener);
        // listenerSet is built before the FeatureHost chain. The HostComponentFactory reaches it only
        // through listenerWiring.
        CombinedSetProvider listenerSet = setBuilder.build();
        WiringFactory listenerWiring = new WiringFactory(viewHolder, listenerSet);
        HostInfo hostInfo = new HostInfo(hostContext);
        ScopedGraph policyScope = this.appScope;
        Provider dispatcherProvider = policyScope.dispatcherProvider;
        Provider creativeIdProvider = policyScope.creativeIdProvider;
        // Draws on the same scope dispatcher and creative id providers that createEngine reads
        // directly to build its own ClientPolicy.
        ClientPolicyFactory clientPolicyFactory = new ClientPolicyFactory(this.hostModule, hostInfo, dispatcherProvider, deviceInfo, creativeIdProvider);
        List storeValues = ViewBinders.newList(1);
        List storeCollections = ViewBinders.newList(1);
        storeCollections.add(this.appScope.storeCollection);
        storeValues.add(this.appScope.storeValue);
        CombinedSetProvider storeSet = new CombinedSetProvider(storeValues, storeCollections);
        StoreSetFactory storeFactory = new StoreSetFactory(storeSet);
        ScopedGraph consentScope = this.appScope;
        ConsentHandler consentHandler = consentScope.consentHandler;
        Provider media = this.mediaSource;
        // HostComponentFactory needs interceptorChain, listenerWiring, ioDispatcher, crashReporter
        // and the policy and store factories, so it comes after all of them and before
        // FeatureHost, which receives it.
        HostComponentFactory factory = new HostComponentFactory(credentialStore, this.hostModule, interceptorChain, listenerWiring, consentHandler, clientPolicyFactory, ioDispatcher, storeFactory, this.crashReporter);
        LayoutHelper layoutHelper = new LayoutHelper(viewHolder);
        MeasureHelper measureHelper = new MeasureHelper(viewHolder);
        // FeatureHost needs a provider for the screen wiring, but that ScreenWiring in turn needs
        // featureHostProvider; the empty DeferredProvider lets FeatureHost be built first, and its
        // delegate is filled in once the screen exists.
        deferredRef = new DeferredProvider();
        Provider hostContextProvider = consentScope.contextProvider;
        DisplayController displayController = consentScope.displayController;
        ApplicationGraph executorGraph = this.appConfig;
        Provider hostExecutor = executorGraph.executorProvider;
        FeatureHost featureHost = new FeatureHost(factory, hostContextProvider, layoutHelper, dialogHelper, routeBinder, measureHelper, displayController, flags, deferredRef, hostExecutor);
        FeatureHostProvider featureHostProvider = new FeatureHostProvider(featureHost);
        Provider screenContext = consentScope.contextProvider;
        LayoutQuery layoutQuery = consentScope.layoutQuery;
        NetworkClient screenClient = consentScope.networkClient;
        Provider screenHandler = executorGraph.handlerProvider;
        ScreenWiring screen = new ScreenWiring(screenContext, layoutQuery, screenClient, featureHostProvider, screenHandler);
        // the deferred provider may only be bound once
        if (deferredRef.delegate != null) {
            throw new IllegalStateException();
        }
        // Setting the delegate completes the FeatureHost and screen loop; createEngine later
        // passes deferredRef to Providers.lazy.
        deferredRef.delegate = screen;
        TrackerAdapter mediaAdapter = new TrackerAdapter(media, 1);
        ApplicationGraph profileGraph = this.appConfig;
        HttpConfig profileConfig = profileGraph.httpConfig;
        NetworkClient profileClient = this.appScope.networkClient;
        ProfileSource profileSource = new ProfileSource(profileConfig, profileClient);
        // ProfileSource is built from the app HTTP config and the scope network client;
        // profileStore then becomes the theme set's single value through profileBridge.
        profileStore = Providers.cached(new PushFactory(profileSource, 3));
        TrackerBridge profileBridge = new TrackerBridge(profileStore, 0);
        Provider injectorExecutor = profileGraph.executorProvider;
        EventInjector eventInjector = new EventInjector(routeBinder, injectorExecutor);
        SessionTrackerFactory injectorFactory = new SessionTrackerFactory(eventInjector, 1, 0);
        // loginAgent takes httpClient and sharedPrefs, the same pair as userRepository and
        // cacheHelper, and joins the theme set as a collection provider.
        loginAgent = Providers.cached(new WiringFactory(this.httpClient, sharedPrefs));
        List themeValues = ViewBinders.newList(1);
        List themeCollections = ViewBinders.newList(4);
        themeCollections.add(this.appScope.themeCollection);
        themeCollections.add(mediaAdapter);
        themeValues.add(profileBridge);
        themeCollections.add(injectorFactory);
        themeCollections.add(loginAgent);
        CombinedSetProvider themeSet = new CombinedSetProvider(themeValues, themeCollections);
        ScopedGraph themeScope = this.appScope;
        Provider themeContext = themeScope.contextProvider;
        HostModule themeModule = this.hostModule;
        Provider themeRef;
        // The chained assignment stores one provider in both the field and themeRef, which
        // rootStore receives; routerRef, refresherRef and shareRef follow the same pattern.
        this.themeProvider = themeRef = Providers.cached(new ThemeProviderFactory(themeContext, themeSet, themeModule, 0));
        Provider routerContext = themeScope.contextProvider;
        AppLogger routerLogger = this.appConfig.appLogger;
        Provider routerRef;
        this.featureRouter = routerRef = Providers.cached(new FeatureRouterFactory(routerContext, routerLogger, themeModule));
        Provider refresherContext = themeScope.contextProvider;
        Provider refresherRef;
        // sessionRefresher takes the featureRouter field assigned just above, so the two must stay
        // in this order.
        sessionRefresher = refresherRef = Providers.cached(new WiringFactory(refresherContext, this.featureRouter, 0));
        FeaturePool featurePool = themeScope.featurePool;
        TrackerListener poolListener = new TrackerListener(featurePool, 1, 0);
        List refresherValues = ViewBinders.newList(1);
        List refresherCollections = ViewBinders.newList(1);
        refresherCollections.add(this.appScope.refresherCollection);
        refresherValues.add(poolListener);
        CombinedSetProvider refresherSet = new CombinedSetProvider(refresherValues, refresherCollections);
        Provider shareRef;
        shareHandler = shareRef = Providers.cached(new RouteAdapterFactory(refresherSet, 6));
        ScopedGraph rootScope = this.appScope;
        Provider rootRef = rootScope.rootProvider;
        Provider optInRef = rootScope.optInProvider;
        ApplicationGraph rootGraph = this.appConfig;
        Provider rootExecutor = rootGraph.executorProvider;
        Provider rootMediaPicker = rootGraph.mediaPickerProvider;
        Provider rootSync = rootGraph.syncProvider;
        Provider rootBackupSync = rootGraph.backupSyncProvider;
        Provider rootHandler = rootGraph.handlerProvider;
        // rootStore takes eighteen providers and values from across the graph, including
        // themeProvider, featureRouter, sessionRefresher and shareHandler created just above, so
        // it cannot move earlier than any of them.
        rootStore = Providers.cached(new RootStoreFactory(interceptorHub, eventBus, rootRef, policy, optInRef, rootExecutor, themeRef, this.httpClient, refresherRef, routerRef, rootMediaPicker, shareRef, rootSync, rootBackupSync, rootHandler, httpLogger, settingsStore, clockProvider));
    }

    /**
     * Assembles one RenderEngine in two stages: first an EngineConfig from credentials, a host
     * descriptor, interceptorChain's resources, a fresh buildBindings result, a ClientPolicy, the
     * PolicyGate, a callback set and the WaterfallManager; then the engine from that config plus
     * the context, view holder parts, prompt gate, permission registry, a lazy handle on
     * deferredRef and the app executor.
     */
    @Override
    public final RenderEngine createEngine() {
        CredentialInfo credentials = CredentialStore.credentialsFor(this.hostContext);
        HostDescriptor hostDescriptor = HostModule.describe(this.hostContext);
        // Each cast from provide() here throws ClassCastException if the provider yields a
        // different type.
        ResourceSet resources = (ResourceSet) interceptorChain.provide();
        BindingSet bindings = buildBindings();
        SchedulerBridge schedulerBridge = this.appScope.adModule.schedulerBridge;
        HostContext context = this.hostContext;
        // describe runs again on the same hostContext; this second descriptor goes only into
        // ClientPolicy, while the first goes into EngineConfig.
        HostDescriptor contextDescriptor = HostModule.describe(context);
        String userAgent = (String) context.userAgent;
        RequestDispatcher dispatcher = (RequestDispatcher) this.appScope.dispatcherProvider.provide();
        RegionBounds regionBounds = this.hostContext.regionBounds();
        String creativeId = (String) this.appScope.creativeIdProvider.provide();
        // Built here from the scope's dispatcher and creative id providers, separately from the
        // clientPolicyFactory the constructor gave to HostComponentFactory.
        ClientPolicy clientPolicy = new ClientPolicy(contextDescriptor, userAgent, dispatcher, regionBounds, creativeId);
        PolicyGate policyGate = (PolicyGate) ioDispatcher.provide();
        ScopedGraph scope = this.appScope;
        // The argument 2 matches the two calls that follow: one addAll of the ad module's callback
        // sources and one add of the connectivity binding.
        ValueSetBuilder poolCallbacks = new ValueSetBuilder(2);
        poolCallbacks.addAll(scope.adModule.callbackSources);
        ConnectivityMonitor connectivity = (ConnectivityMonitor) this.appScope.connectivityProvider.provide();
        TaskExecutor sharedExecutor = TaskExecutors.sharedExecutor;
        com.google.gson.internal.b_2.o(sharedExecutor);
        // The connectivity monitor is bound to the shared executor, the same one buildBindings
        // uses for callback hooks and the analytics interceptor.
        ListenerBinding connectivityBinding = new ListenerBinding(connectivity, sharedExecutor);
        poolCallbacks.add(connectivityBinding);
        ValueSet contracts = poolCallbacks.build();
        CallbackSet callbacks = new CallbackSet(contracts);
        WaterfallManager waterfallManager = (WaterfallManager) crashReporter.provide();
        EngineConfig engineConfig = new EngineConfig(credentials, hostDescriptor, resources, bindings, schedulerBridge, clientPolicy, policyGate, callbacks, waterfallManager);
        Context appContext = (Context) this.appScope.contextProvider.provide();
        ViewHolder holder = this.viewHolder;
        StatusBar statusBar = holder.statusBar;
        com.google.gson.internal.b_2.o(statusBar);
        View decorView = holder.decorView;
        com.google.gson.internal.b_2.o(decorView);
        DisplayInfo displayInfo = holder.displayInfo;
        LoadingScreen loadingScreen = holder.loadingScreen;
        PromptGate promptGate = this.appScope.promptModule.promptGate;
        com.google.gson.internal.b_2.o(promptGate);
        PermissionRegistry permissionRegistry = (PermissionRegistry) featureFlags.provide();
        // deferredRef's delegate was set by the constructor to the second ScreenWiring, so this
        // handle leads to that wiring.
        LazyHandle featureGraphHandle = Providers.lazy(deferredRef);
        Executor scheduler = (Executor) appConfig.executorProvider.provide();
        return new RenderEngine(engineConfig, appContext, statusBar, decorView, displayInfo, loadingScreen, promptGate, permissionRegistry, featureGraphHandle, scheduler);
    }

    /**
     * Resolves the same ten parts as buildSessionHub, in the same order, including a fresh
     * buildBindings result, and differs only in the type it constructs; keep the two argument
     * lists in step when adding a part.
     */
    public final InterceptorBundle buildInterceptors() {
        HubRegistry hubRegistry = (HubRegistry) interceptorHub.provide();
        LoggerSet loggerSet = (LoggerSet) httpLogger.provide();
        SchedulerSet schedulerSet = (SchedulerSet) reportSink.provide();
        EventRelay eventRelay = (EventRelay) eventBus.provide();
        ScopedGraph scope = this.appScope;
        BindingSet bindings = buildBindings();
        OptInStore optIn = (OptInStore) scope.optInProvider.provide();
        PolicySet policySet = (PolicySet) exceptionPolicy.provide();
        GateSet gateSet = (GateSet) permissionGate.provide();
        ConsentSet consentSet = (ConsentSet) consentStore.provide();
        LocaleSet localeSet = (LocaleSet) localeStore.provide();
        return new InterceptorBundle(hubRegistry, loggerSet, schedulerSet, eventRelay, bindings, optIn, policySet, gateSet, consentSet, localeSet);
    }

    /**
     * Mirrors buildInterceptors part for part, returning a SessionHub instead.
     */
    public final SessionHub buildSessionHub() {
        HubRegistry hubRegistry = (HubRegistry) interceptorHub.provide();
        LoggerSet loggerSet = (LoggerSet) httpLogger.provide();
        SchedulerSet schedulerSet = (SchedulerSet) reportSink.provide();
        EventRelay eventRelay = (EventRelay) eventBus.provide();
        ScopedGraph scope = this.appScope;
        BindingSet bindings = buildBindings();
        OptInStore optIn = (OptInStore) scope.optInProvider.provide();
        PolicySet policySet = (PolicySet) exceptionPolicy.provide();
        GateSet gateSet = (GateSet) permissionGate.provide();
        ConsentSet consentSet = (ConsentSet) consentStore.provide();
        LocaleSet localeSet = (LocaleSet) localeStore.provide();
        return new SessionHub(hubRegistry, loggerSet, schedulerSet, eventRelay, bindings, optIn, policySet, gateSet, consentSet, localeSet);
    }

    /**
     * Collects listener bindings and hands the built ValueSet to the view holder. The argument 13
     * matches the eight single add calls plus the five addAll calls below. Scope bindings come
     * first, then callback hooks, ad module listeners and the close binding, and finally the
     * bindings built from this graph: gesture, banner, context, token refresher and analytics
     * tracker.
     */
    public final BindingSet buildBindings() {
        ScopedGraph scope = this.appScope;
        ValueSetBuilder builder = new ValueSetBuilder(13);
        builder.add((ListenerBinding) scope.startBinding.provide());
        builder.addAll((Iterable) this.appScope.extraBindings.provide());
        builder.add((ListenerBinding) this.appScope.visibilityBinding.provide());
        builder.add((ListenerBinding) this.appScope.clickBinding.provide());
        CallbackSource callback = (CallbackSource) this.appScope.callbackProvider.provide();
        TaskExecutor sharedExecutor = TaskExecutors.sharedExecutor;
        com.google.gson.internal.b_2.o(sharedExecutor);
        Set hooks = SetHelpers.bindingsFor(callback, sharedExecutor);
        com.google.gson.internal.b_2.o(hooks);
        builder.addAll(hooks);
        builder.addAll(this.appScope.adModule.extraListeners);
        Set noListeners = Collections.emptySet();
        com.google.gson.internal.b_2.o(noListeners);
        builder.addAll(noListeners);
        builder.add((ListenerBinding) this.appScope.closeBinding.provide());
        GestureHandler gestureHandler = (GestureHandler) this.mediaSource.provide();
        TaskExecutor mediaExecutor;
        // mediaExecutor is captured inline so that the ContextBinding further down runs on the
        // same executor as this gesture binding.
        Set gestureBindings = Collections.singleton(new ListenerBinding(gestureHandler, mediaExecutor = TaskExecutors.mediaExecutor));
        com.google.gson.internal.b_2.o(gestureBindings);
        builder.addAll(gestureBindings);
        // The local shadows the field of the same name, so the field is reached through this.
        BannerLoader bannerLoader = (BannerLoader) this.bannerLoader.provide();
        // The banner loader is bound to bannerExecutor, unlike the shared and media executors used
        // for the other bindings in this method.
        builder.add(new ListenerBinding(bannerLoader, TaskExecutors.bannerExecutor));
        Context context = (Context) this.appScope.contextProvider.provide();
        PlatformInfo platformInfo = appConfig.platformModule.platformInfo;
        com.google.gson.internal.b_2.o(platformInfo);
        ScopedGraph decoderScope = this.appScope;
        HostDescriptor hostDescriptor = HostModule.describe(this.hostContext);
        PayloadDecoder decoder = decoderScope.decoderModule.decoder;
        com.google.gson.internal.b_2.o(decoder);
        // ContextBinding combines the scope context, the platform info, a freshly described host
        // and the scope's decoder.
        builder.add(new ListenerBinding(new ContextBinding(context, platformInfo, hostDescriptor, decoder), mediaExecutor));
        builder.add((ListenerBinding) this.tokenRefresher.provide());
        TrackerInterceptor trackerInterceptor = (TrackerInterceptor) this.analyticsTracker.provide();
        // sharedExecutor was fetched earlier for the callback hooks, and it is reused
        // for the analytics interceptor.
        builder.add(new ListenerBinding(trackerInterceptor, sharedExecutor));
        ValueSet entries = builder.build();
        // The view holder turns the collected entries into the BindingSet that createEngine,
        // buildInterceptors and buildSessionHub receive.
        return this.viewHolder.createBindings(entries);
    }

    /**
     * Applies the same SchedulerSet cast to reportSink that buildInterceptors and buildSessionHub
     * use for their third argument.
     */
    @Override
    public final SchedulerSet getScheduler() {
        return (SchedulerSet) this.reportSink.provide();
    }

    /**
     * Applies the same ResourceSet cast to interceptorChain that createEngine uses for
     * EngineConfig's resources.
     */
    public final ResourceSet getInterceptorChain() {
        return (ResourceSet) this.interceptorChain.provide();
    }
}
