package app.ads.render;

import java.util.Set;

/**
 * Assembles the render components from nine providers on each get call.
 */
public final class ComponentFactory implements Factory {
    public final Provider2 certificationProvider;
    public final Provider2 clockProvider;
    public final Provider2 configProvider;
    public final Provider2 httpProvider;
    public final Provider2 mainProvider;
    public final Provider2 signalProvider;
    public final Provider2 statusProvider;
    public final Provider2 signalSetProvider;
    public final Provider2 telemetryProvider;

    public ComponentFactory(Provider configProvider, Provider httpProvider, Provider clockProvider, Provider signalProvider, DelegateModule mainProvider, AdEventListenerSetFactory certificationProvider, Provider statusProvider, RewardListenerSetFactory signalSetProvider, Provider telemetryProvider) {
        this.configProvider = configProvider;
        this.httpProvider = httpProvider;
        this.clockProvider = clockProvider;
        this.signalProvider = signalProvider;
        this.mainProvider = mainProvider;
        this.certificationProvider = certificationProvider;
        this.statusProvider = statusProvider;
        this.signalSetProvider = signalSetProvider;
        this.telemetryProvider = telemetryProvider;
    }

    @Override
    public final RenderComponents get() {
        // The casts tie each provider slot to one concrete factory type; wiring a different
        // provider there throws ClassCastException.
        AdConfig adConfig = ConfigFactory.provide(((ConfigFactory) this.configProvider).source);
        RequestInfo requestInfo = ((RequestInfoFactory) this.httpProvider).provide();
        ClickListenerSet clickListenerSet = (ClickListenerSet) this.clockProvider.get();
        ImpressionListenerSet impressionListenerSet = (ImpressionListenerSet) this.signalProvider.get();
        // The delegate is read from the module's component, not produced fresh.
        DelegateHolder delegateHolder = ((DelegateModule) this.mainProvider).component.delegate;
        AdEventListenerSet adEventListenerSet = ((AdEventListenerSetFactory) this.certificationProvider).get();
        AppEventListenerSet appEventListenerSet = (AppEventListenerSet) this.statusProvider.get();
        // A new reward set is built from the combined providers every time, so later changes to
        // the providers show up on the next call.
        Set set = ((CombinedSetProvider) ((RewardListenerSetFactory) this.signalSetProvider).setProvider).get();
        RewardListenerSet rewardListenerSet = new RewardListenerSet(set);
        VideoListenerSet videoListenerSet = (VideoListenerSet) this.telemetryProvider.get();
        return new RenderComponents(adConfig, requestInfo, clickListenerSet, impressionListenerSet, delegateHolder, adEventListenerSet, appEventListenerSet, rewardListenerSet, videoListenerSet);
    }
}
