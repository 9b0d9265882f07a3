// Stand-in for the Ads SDK's AIDL stub class of ISignalGeneratorCreator (its id only).
package app.ads.render;

public final class SignalGeneratorCreatorStub {
    public static final int STUB_ID = 0;
}
