/*
 * Callable that tags a list of URIs with view signals. It asks owner.o.b for a signals string for
 * the unwrapped view and throws if the string is empty or the generator is null. It then adds the
 * signals as the ms parameter through q_2.G4 to each URI that passes q_2.F4. Other URIs are kept
 * unchanged but logged.
 */
package ads.internal;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ads.render.of;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ads.internal.q_2;

public final class ImpressionUrlsCallable
    implements Callable {

  public final q_2 owner;
  public final List urls;
  public final com.google.android.gms.dynamic.IObjectWrapper viewWrapper;

  public ImpressionUrlsCallable(
      q_2 owner, ArrayList urls,
      com.google.android.gms.dynamic.IObjectWrapper viewWrapper) {
    this.owner = owner;
    this.urls = urls;
    this.viewWrapper = viewWrapper;
  }

  @Override
  public final Object call()
      throws Exception {
    of generator = owner.o.b;
    String viewSignals = (generator != null) ? generator.g(owner.n, (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(viewWrapper), null) : "";
    if (TextUtils.isEmpty(viewSignals)) {
      throw new Exception("Failed to get view signals.");
    } else {
      ArrayList result = new ArrayList();
      for (Iterator it = urls.iterator(); it.hasNext(); ) {
        Uri uri = (Uri) it.next();
        // URIs that fail the check are still added, so the result has one entry per input. It is
        // empty, and the call throws, only when urls is empty.
        if (!q_2.F4(
            uri, owner.K, owner.L)) {
          e5.n_2.g("Not a Google URL" + ": ".concat(String.valueOf(uri)));
        } else {
          uri = q_2.G4(uri, "ms", viewSignals);
        }
        result.add(uri);
      }
      if (result.isEmpty()) {
        throw new Exception("Empty impress" + "ion URLs result.");
      } else {
        return result;
      }
    }
  }
}
