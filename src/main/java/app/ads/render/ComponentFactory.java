/*
 * Factory that assembles a RenderComponents object from nine providers, pulling each part anew on
 * every get() call. Several providers are cast to concrete types and read directly rather than
 * through get(): the config source, the delegate module's component and the reward set provider.
 * Passing any other Provider implementation in those places throws ClassCastException on get().
 */
package app.ads.render;

import java.util.Set;

public final class ComponentFactory implements Factory {
    public final Provider2 adEventListenersProvider;
    public final Provider2 clickListenersProvider;
    public final Provider2 configProvider;
    public final Provider2 requestInfoProvider;
    public final Provider2 delegateProvider;
    public final Provider2 impressionListenersProvider;
    public final Provider2 appEventListenersProvider;
    public final Provider2 rewardListenersProvider;
    public final Provider2 videoListenersProvider;

    public ComponentFactory(Provider configProvider, Provider requestInfoProvider, Provider clickListenersProvider, Provider impressionListenersProvider, DelegateModule delegateProvider, AdEventListenerSetFactory adEventListenersProvider, Provider appEventListenersProvider, RewardListenerSetFactory rewardListenersProvider, Provider videoListenersProvider) {
        this.configProvider = configProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.clickListenersProvider = clickListenersProvider;
        this.impressionListenersProvider = impressionListenersProvider;
        this.delegateProvider = delegateProvider;
        this.adEventListenersProvider = adEventListenersProvider;
        this.appEventListenersProvider = appEventListenersProvider;
        this.rewardListenersProvider = rewardListenersProvider;
        this.videoListenersProvider = videoListenersProvider;
    }

    @Override
    public final RenderComponents get() {
        // Reads the source field of ConfigFactory and hands it to the static provide method
        // instead of calling the provider's get().
        AdConfig adConfig = ConfigFactory.provide(((ConfigFactory) this.configProvider).source);
        RequestInfo requestInfo = ((RequestInfoFactory) this.requestInfoProvider).provide();
        ClickListenerSet clickListenerSet = (ClickListenerSet) this.clickListenersProvider.get();
        ImpressionListenerSet impressionListenerSet = (ImpressionListenerSet) this.impressionListenersProvider.get();
        // The delegate is taken from the module's component field, so every RenderComponents built
        // here shares it.
        DelegateHolder delegateHolder = ((DelegateModule) this.delegateProvider).component.delegate;
        AdEventListenerSet adEventListenerSet = ((AdEventListenerSetFactory) this.adEventListenersProvider).get();
        AppEventListenerSet appEventListenerSet = (AppEventListenerSet) this.appEventListenersProvider.get();
        // Reward listeners come from the CombinedSetProvider inside RewardListenerSetFactory,
        // giving a freshly built unmodifiable set on each call, which is wrapped here.
        Set set = ((CombinedSetProvider) ((RewardListenerSetFactory) this.rewardListenersProvider).setProvider).get();
        RewardListenerSet rewardListenerSet = new RewardListenerSet(set);
        VideoListenerSet videoListenerSet = (VideoListenerSet) this.videoListenersProvider.get();
        // Argument order has to match the RenderComponents constructor.
        return new RenderComponents(adConfig, requestInfo, clickListenerSet, impressionListenerSet, delegateHolder, adEventListenerSet, appEventListenerSet, rewardListenerSet, videoListenerSet);
    }
}
