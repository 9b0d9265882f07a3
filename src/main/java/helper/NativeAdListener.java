package helper;

import android.util.Log;

import app.admodels.LoadError;
import com.google.android.gms.ads.AdListener;

/**
 * The thank-you screen's native ad listener: a failed load is only logged, the screen stays as it is.
 */
public class NativeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.d("NativeAdListener", "Native ad failed to load: " + error.message);
    }
}
