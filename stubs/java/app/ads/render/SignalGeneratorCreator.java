// Stand-in for the Ads SDK's AIDL interface ISignalGeneratorCreator.
package app.ads.render;

import android.os.IInterface;

public interface SignalGeneratorCreator extends IInterface {
}
