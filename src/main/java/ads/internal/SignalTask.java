/*
 * Callable that returns one of four values by kind. These are view signals from an a_2, an mb1
 * result for an lb1, a cd1 that is true when a1_2.c gives requester_type_2, or a pe message
 * carrying an id fetched through x4.a_2.a. Only the last kind builds a message. It reads the id
 * info, shortens a UUID-formatted id, and sets three fields when an id is present.
 */
package ads.internal;

import android.util.Base64;

import app.ads.render.bd1;
import app.ads.render.cd1;
import app.ads.render.fq1;
import app.ads.render.gd2;
import app.ads.render.lb1;
import app.ads.render.mb1;
import app.ads.render.pe;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

import ads.internal.a1_2;
import ads.internal.a_2;

public final class SignalTask implements Callable {

  public final int kind;

  public final Object source;

  public SignalTask(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object call()
      throws IOException,
          com.google.android.gms.common.GooglePlayServicesNotAvailableException {
    switch (kind) {
      case 0:
        {
          a_2 o =
              ((a_2) source);
          return o.getViewSignals();
        }
      case 1:
        {
          lb1 o = (lb1) source;
          return mb1.a(o.b);
        }
      case 2:
        {
          bd1 o = (bd1) source;
          return new cd1("requester_type_2".equals(a1_2.c(o.b.d)));
        }
      default: {
        fq1 o = (fq1) source;
        gd2 builder;
        builder = pe.d0();
        x4.a_2.a_3 idInfo = x4.a_2.a(o.a);
        String id = idInfo.a;
        // A UUID-formatted id is sent as URL-safe Base64 of its 16 raw bytes
        if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
          UUID uuid = UUID.fromString(id);
          byte[] bytes = new byte[16];
          ByteBuffer buffer = ByteBuffer.wrap(bytes);
          buffer.putLong(uuid.getMostSignificantBits());
          buffer.putLong(uuid.getLeastSignificantBits());
          // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, so the 16 bytes become 22 characters
          // instead of the 36-character UUID text.
          id = Base64.encodeToString(bytes, 11);
        }
        // A null id leaves the builder untouched, so the returned pe has none of these fields set.
        if (id != null) {
          builder.n();
          pe.j0((pe) builder.m, id);
          boolean idFlag = idInfo.b;
          builder.n();
          pe.k0((pe) builder.m, idFlag);
          builder.n();
          pe.w0((pe) builder.m);
        }
        return (pe) builder.l();
      }
    }
  }
}
