/*
 * Callable that does one of two jobs, chosen by kind. Kind 0 passes the owner's n field, four
 * fields of a k60 and a Bundle to q_2.z4. Any other kind waits on two y7.a_2 futures and pairs the
 * JSON result with the o30 response in a t11. The three Object fields hold differently typed
 * values in each branch, so kind must match the constructor arguments or the casts in call throw
 * ClassCastException. In the second branch, when the so.W1 flag read through a5.r_2.d.c is true,
 * the response's j and k values are also written into the request's extras before the JSON future
 * is read.
 */
package ads.internal;

import android.os.BaseBundle;
import android.os.Bundle;

import app.ads.render.ho;
import app.ads.render.k60;
import app.ads.render.m30;
import app.ads.render.o30;
import app.ads.render.so;
import app.ads.render.t11;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import ads.internal.q_2;

import org.json.JSONObject;

public final class AdDictionaryTask
    implements Callable {

  public final int kind;

  public final Object source;
  public final com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable bundleHolder;
  public final Object future;

  public AdDictionaryTask(
      Object source, com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable bundleHolder,
      Object future,
      int kind) {
    this.kind = kind;
    this.source = source;
    this.bundleHolder = bundleHolder;
    this.future = future;
  }

  @Override
  public final Object
      call()
      throws InterruptedException,
          ExecutionException {
    switch (kind) {
      case 0:
        {
          q_2 owner =
              (q_2) source;
          k60 params = (k60) bundleHolder;
          Bundle bundle = (Bundle) future;
          return owner.z4(
              owner.n,
              params.l,
              params.m,
              params.n,
              params.o,
              bundle);
        }
      default:
        {
          y7.a_2 responseFuture = (y7.a_2) source;
          // get() blocks until the response future completes and rethrows its failure as the
          // ExecutionException that call declares.
          o30 adResponse = (o30) responseFuture.get();
          ho setting = so.W1;
          if (((Boolean)
              a5.r_2.d.c.a(setting))
              .booleanValue()) {
            m30 request = (m30) bundleHolder;
            BaseBundle extras = request.x;
            // A null extras bundle skips both putLong calls, and the t11 is still built and
            // returned.
            if (extras != null) {
              extras.putLong(
                  "get-ad-dictionar"
                      + "y-sdkcore-st"
                      + "art",
                  adResponse.j);
              request.x.putLong(
                  "get-ad-dictionar"
                      + "y-sdkcore-en"
                      + "d",
                  adResponse.k);
            }
          }
          y7.a_2 jsonFuture = (y7.a_2) future;
          return new t11(
              (
                  JSONObject)
                  jsonFuture.get(),
              adResponse);
        }
    }
  }
}
