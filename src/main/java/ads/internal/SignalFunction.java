/*
 * oz1 function whose e method picks one of four async steps by kind, each returning a y7.a_2 built
 * with c02 helpers. Kind 0 chains a q_2 call with a NasUriAppender for the input URI. Kind 1
 * builds a GMS_SIGNALS stage around an m30 request. Kind 2 wraps the input stream and the source
 * request in a wz0. Any other kind applies an sl1 function to the input. source must match kind or
 * the casts throw.
 */
package ads.internal;

import android.net.Uri;

import app.ads.render.am1;
import app.ads.render.c02;
import app.ads.render.dk1;
import app.ads.render.gz1;
import app.ads.render.l01;
import app.ads.render.m30;
import app.ads.render.my0;
import app.ads.render.n01;
import app.ads.render.o01;
import app.ads.render.oi1;
import app.ads.render.oz1;
import app.ads.render.sl1;
import app.ads.render.wz0;
import app.ads.render.xl1;
import app.ads.render.xs0;

import java.io.InputStream;
import java.util.Objects;

import ads.internal.q_2;

import org.json.JSONException;

public final class SignalFunction
    implements oz1 {

  public final int kind;

  public final Object source;

  public SignalFunction(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final y7.a_2 e(Object input)
      throws dk1,
          my0,
          JSONException {
    switch (kind) {
      case 0:
        {
          q_2 o = (q_2) source;
          Uri uri = (Uri) input;
          return c02.D(
              o.A4(
                  "google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
              new NasUriAppender(uri), o.r);
        }
      case 1:
        {
          o01 o =
              (o01) source;
          m30 request =
              (m30) input;
          // The chain starts from c02.B(null), so the n01 step gets null as its input and receives
          // the request only through its constructor.
          gz1 f =
              c02.D(c02.B(null), new n01(0, request), o.a);
          xl1 stage =
              o.c.b(
                  f, am1.GMS_SIGNALS);
          l01 b = o.b;
          // A null b throws NullPointerException here, before it is passed into the xs0 step.
          Objects.requireNonNull(b);
          return c02.D(
              stage.d(new xs0(1, b)).a(),
              new oi1(request),
              o.a);
        }
      case 2:
        {
          InputStream stream =
              ((InputStream) input);
          m30 request = ((m30) source);
          return c02.B(
              new wz0(request, stream));
        }
      default:
        return c02
            .B(
                ((sl1) source)
                    .e(input));
    }
  }
}
