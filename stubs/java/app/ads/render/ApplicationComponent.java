// Ad SDK stand-in (parent component of RenderComponent).
package app.ads.render;

public class ApplicationComponent {
    public Object adapterConfigProvider;
    public Object adapterFlagsProvider;
    public Object appInfoSignalsProvider;
    public Object appSignalsProvider;
    public Object appStateProvider;
    public Object appVersionProvider;
    public Object applicationInstance;
    public Object cacheProvider;
    public Object clockProvider;
    public ContextProvider contextProvider;
    public Object delayedSignalsProvider;
    public Object deviceInfoProvider;
    public Object environmentProvider;
    public Object eventBusProvider;
    public Object executorServiceProvider;
    public Object featureFlagsProvider;
    public Object impressionConfigProvider;
    public Object inspectorServerProvider;
    public Object npaProvider;
    public Object optOutProvider;
    public Object packageInfoProvider;
    public Object renderInBrowserProvider;
    public Object rendererFlagsProvider;
    public Object requestCounterProvider;
    public Object settingsInfoProvider;
    public Object signalClientProvider;
    public Provider signalExecutorProvider;
    public Object storageInfoProvider;
    public Object timeProvider;
    public static Object getAdEventSource(Object a0) { return null; }
    public static Object getAdStateSource(Object a0) { return null; }
    public static Object getAdapterSignals(Object a0) { return null; }
    public static Object getApplication(Object a0) { return null; }
    public static Object getAssetConfig(Object a0) { return null; }
    public static Object getAssetFlags(Object a0) { return null; }
    public static Object getClock(Object a0) { return null; }
    public static ContextProvider getContext(Object a0) { return null; }
    public static Object getExecutorSource(Object a0) { return null; }
    public static Object getFirstPartyConfig(Object a0) { return null; }
    public static Object getFirstPartyFlags(Object a0) { return null; }
    public static Object getIdentifierProvider(Object a0) { return null; }
    public static ImageSource getImageSource(Object a0) { return null; }
    public static Object getImpressionConfig(Object a0) { return null; }
    public static Object getInspectorSource(Object a0) { return null; }
    public static Object getLoadConfig(Object a0) { return null; }
    public static MeasurementSource getMeasurementSource(Object a0) { return null; }
    public static Object getMediationConfig(Object a0) { return null; }
    public static Object getMediationFlags(Object a0) { return null; }
    public static Object getMediationState(Object a0) { return null; }
    public static Object getOfflineSource(Object a0) { return null; }
    public static OptOutSource getOptOutSource(Object a0) { return null; }
    public static Object getRendererConfig(Object a0) { return null; }
    public static Object getRendererFlags(Object a0) { return null; }
    public static Object getRequestQueue(Object a0) { return null; }
    public static Object getRequestSource(Object a0) { return null; }
    public static Object getRtbConfig(Object a0) { return null; }
    public static Object getSignalConfig(Object a0) { return null; }
    public static Object getSignalTimeout(Object a0) { return null; }
    public static Object getStorageConfig(Object a0) { return null; }
    public static Object getStorageFlags(Object a0) { return null; }
    public static Object getStorageSource(Object a0) { return null; }
    public static Object getTopicsSource(Object a0) { return null; }
    public static Object getVersionSource(Object a0) { return null; }
    public static Object getWebViewConfig(Object a0) { return null; }
    public static Object getWebViewFlags(Object a0) { return null; }
    public static Object getWebViewPool(Object a0) { return null; }
    public static Provider getWorkerExecutor(Object a0) { return null; }
}
