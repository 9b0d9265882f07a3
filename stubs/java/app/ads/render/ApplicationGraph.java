// Ad SDK stand-in (app graph for ServiceGraph).
package app.ads.render;

public class ApplicationGraph {
    public AppLogger appLogger;
    public Provider backupSyncProvider;
    public Provider clockSource;
    public Provider decoderProvider;
    public Provider deviceProvider;
    public Provider executorProvider;
    public Provider featureProvider;
    public Provider handlerProvider;
    public HttpConfig httpConfig;
    public Provider mediaPickerProvider;
    public Provider networkProvider;
    public PlatformModulePart platformModule;
    public PushConfig pushConfig;
    public RuntimeSettings runtimeSettings;
    public SettingsConfig settingsConfig;
    public Provider syncProvider;
    public Provider telemetryProvider;
    public static class PlatformModulePart { public platform.PlatformInfo platformInfo; }
}
