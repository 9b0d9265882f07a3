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
  public final com.google.android.gms.dynamic.IObjectWrapper signalsFuture;

  public ImpressionUrlsCallable(
      q_2 q, ArrayList a,
      com.google.android.gms.dynamic.IObjectWrapper b_) {
    owner = q;
    urls = a;
    signalsFuture = b_;
  }

  /**
   * Throws when no view signals are available, before any URL is touched.
   */
  @Override
  public final Object call()
      throws Exception {
    q_2 o = owner;
    List m = urls;
    com.google.android.gms.dynamic.IObjectWrapper s = signalsFuture;
    of generator = o.o.b;
    String s2 = (generator != null) ? generator.g(o.n, (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(s), null) : "";
    if (TextUtils.isEmpty(s2)) {
      throw new Exception("Failed to get view signals.");
    } else {
      ArrayList p = new ArrayList();
      for (Iterator it = m.iterator(); it.hasNext(); ) {
        Uri u = (Uri) it.next();
        // Only URLs passing F4 get the "ms" signals; others are kept unchanged and logged.
        if (!q_2.F4(
            u, o.K, o.L)) {
          e5.n_2.g("Not a Google URL" + ": ".concat(String.valueOf(u)));
        } else {
          u = q_2.G4(u, "ms", s2);
        }
        p.add(u);
      }
      // An empty input list ends as an exception, not an empty result.
      if (p.isEmpty()) {
        throw new Exception("Empty impress" + "ion URLs result.");
      } else {
        return p;
      }
    }
  }
}
