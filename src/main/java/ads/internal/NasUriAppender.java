/*
 * st1 function that adds a nas parameter to the stored URI through q_2.G4 when the input string is
 * non-empty. Otherwise it returns the URI unchanged, and null counts as empty.
 */
package ads.internal;

import android.net.Uri;
import android.text.TextUtils;

import app.ads.render.st1;

import ads.internal.q_2;

public final class NasUriAppender implements st1 {

  public final Uri uri;

  public NasUriAppender(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final Object apply(Object o) {
    String nas = (String) o;
    return (!TextUtils.isEmpty(nas)) ? q_2.G4(uri, "nas", nas) : uri;
  }
}
