// Ad SDK stand-in (parent component of AppComponent).
package app.ads.render;

public class RootComponent {
    public Object adContextConfigProvider;
    public Object adInfoProvider;
    public Object adMetricsProvider;
    public Object adStateProvider;
    public Object browserSettingProvider;
    public Object clockConfigProvider;
    public Object clockSignalProvider;
    public Object contextSource;
    public Object deviceSource;
    public Object environmentSource;
    public Object idProvider;
    public Object inspectorStateProvider;
    public Object listenerConfigProvider;
    public Object loaderConfigProvider;
    public Object loaderStateProvider;
    public Object localeSource;
    public Object measurementSource;
    public Object optionalInstance;
    public Object primarySourceProvider;
    public Object requestOptionsProvider;
    public Object requestParamsProvider;
    public Object requestStateProvider;
    public Object sessionConfigProvider;
    public Object sessionSourceProvider;
    public Object settingSource;
    public Object stateProvider;
    public Object versionProvider;
    public Provider workerProvider;
    public static Object appOpenConfigOf(Object a0) { return null; }
    public static BackgroundSource backgroundSourceOf(Object a0) { return null; }
    public static Object capabilityProviderOf(Object a0) { return null; }
    public static Object collectorConfigOf(Object a0) { return null; }
    public static Object commandConfigOf(Object a0) { return null; }
    public static Object commandMetricsOf(Object a0) { return null; }
    public static Object commandSourceOf(Object a0) { return null; }
    public static Object commandStateOf(Object a0) { return null; }
    public static ContextSource contextSourceOf(Object a0) { return null; }
    public static Object deviceSourceOf(Object a0) { return null; }
    public static Object eventSourceOf(Object a0) { return null; }
    public static Object extraSignalOf(Object a0) { return null; }
    public static Object globalSourceOf(Object a0) { return null; }
    public static Object headerSourceOf(Object a0) { return null; }
    public static Object hostSourceOf(Object a0) { return null; }
    public static Object identityProviderOf(Object a0) { return null; }
    public static Object loaderCacheOf(Object a0) { return null; }
    public static Object loaderPrefsOf(Object a0) { return null; }
    public static Object loaderSetupOf(Object a0) { return null; }
    public static Object localeProviderOf(Object a0) { return null; }
    public static Object localeSourceOf(Object a0) { return null; }
    public static Object nativeConfigOf(Object a0) { return null; }
    public static Object nativeSourceOf(Object a0) { return null; }
    public static Object optionalInstanceOf(Object a0) { return null; }
    public static Object performanceConfigOf(Object a0) { return null; }
    public static Object performanceSourceOf(Object a0) { return null; }
    public static Object platformSourceOf(Object a0) { return null; }
    public static Object queueSourceOf(Object a0) { return null; }
    public static Object rendererSourceOf(Object a0) { return null; }
    public static Object requestSourceOf(Object a0) { return null; }
    public static Object settingSourceOf(Object a0) { return null; }
    public static Object storageSourceOf(Object a0) { return null; }
    public static Object thirdPartyConfigOf(Object a0) { return null; }
    public static Object thirdPartySourceOf(Object a0) { return null; }
    public static Object valueSourceOf(Object a0) { return null; }
    public static Object viewSourceOf(Object a0) { return null; }
    public static Object webSourceOf(Object a0) { return null; }
    public static Provider workerProviderOf(Object a0) { return null; }
}
