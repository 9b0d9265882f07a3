// Stand-in for the Ads SDK's AIDL stub class of IClearcut (its id only).
package app.ads.render;

public final class ClearcutServiceStub {
    public static final int STUB_ID = 0;
}
