package ads.internal;

import android.net.Uri;
import android.text.TextUtils;

import app.ads.render.st1;

import ads.internal.q_2;

/**
 * Adds the "nas" value to the Uri; an empty or null string returns the Uri unchanged.
 */
public final class NasUriAppender implements st1 {

  public final Uri uri;

  public NasUriAppender(Uri v) {
    uri = v;
  }

  @Override
  public final Object apply(Object o) {
    Uri u0 = uri;
    String s = (String) o;
    return (!TextUtils.isEmpty(s)) ? q_2.G4(u0, "nas", s) : u0;
  }
}
