// Stand-in for the Ads SDK's AIDL interface IClearcut.
package app.ads.render;

import android.os.IInterface;

public interface ClearcutService extends IInterface {
}
