// Ad SDK stand-in (scoped graph for ServiceGraph).
package app.ads.render;

public class ScopedGraph {
    public AdModule adModule;
    public Provider authSourceProvider;
    public Provider callbackProvider;
    public Provider clickBinding;
    public Provider closeBinding;
    public Provider connectivityProvider;
    public ConsentHandler consentHandler;
    public Provider contextProvider;
    public Object crashCollection;
    public Provider creativeIdProvider;
    public DecoderModulePart decoderModule;
    public Object dispatchCollection;
    public Provider dispatcherProvider;
    public DisplayController displayController;
    public Object errorBindings;
    public EventLimiter eventLimiter;
    public Provider extraBindings;
    public FeaturePool featurePool;
    public Object gateCollection;
    public Object hubCollection;
    public Object hubCollectionExtra;
    public Object hubExtra;
    public Object hubValue;
    public Object impressionBindings;
    public LayoutQuery layoutQuery;
    public Object lifecycleBindings;
    public Object loggerCollection;
    public NetworkClient networkClient;
    public Provider optInProvider;
    public Object policyCollection;
    public Object preferenceCollection;
    public PromptModulePart promptModule;
    public Object pushCollection;
    public Object pushExtras;
    public Object pushValue;
    public Object queueCollection;
    public Object refresherCollection;
    public Object reportCollection;
    public Object reportCollectionExtra;
    public Object reportExtra;
    public Object reportValue;
    public Object resourceCollection;
    public Object resourceExtras;
    public Provider rootProvider;
    public Object sensorCollection;
    public Provider snippetProvider;
    public Provider startBinding;
    public Object storeCollection;
    public Object storeValue;
    public Provider syncSettingsProvider;
    public Object themeCollection;
    public Provider visibilityBinding;
    public static class DecoderModulePart { public PayloadDecoder decoder; }
    public static class PromptModulePart { public PromptGate promptGate; }
}
