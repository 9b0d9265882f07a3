/*
 * st1 function that logs the given Exception through e5.n_2.e with an empty message and returns
 * null.
 */
package ads.internal;

import app.ads.render.st1;

public final class ErrorLogger implements st1 {

  public ErrorLogger() {
    super();
  }

  @Override
  public final Object apply(Object o) {
    Exception exception = (Exception) o;
    e5.n_2.e("", exception);
    return null;
  }
}
