/*
 * Runnable that performs ten small jobs, chosen by mode. Modes 0 to 8 come from the generic
 * constructor. Any other value, including the 9 set by the Task constructor, notifies a completion
 * listener. target and payload are cast differently in each mode, so a mode that does not match
 * its arguments ends in ClassCastException inside run. Several modes are gated on flags read
 * through a5.r_2.d.c, and failures in modes 2 and 4 are logged instead of thrown.
 */
package ads.internal;

import com.google.android.gms.common.util.IOUtils;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import app.ads.render.cl;
import app.ads.render.eo1;
import app.ads.render.g70;
import app.ads.render.ho;
import app.ads.render.ke0;
import app.ads.render.mi;
import app.ads.render.mu;
import app.ads.render.qa0;
import app.ads.render.so;
import app.ads.render.tf0;
import app.ads.render.tw;
import app.ads.render.wj2;
import app.ads.render.yn1;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ads.internal.j0;

import org.json.JSONObject;

import v5.g0_2;

public final class DispatchRunnable implements Runnable {

  public final int mode;
  public final Object target;
  public final Object payload;

  public DispatchRunnable(Object target, int mode, Object payload) {
    super();
    this.mode = mode;
    this.target = target;
    this.payload = payload;
  }

  public DispatchRunnable(o6.q_2 completion, com.google.android.gms.tasks.Task task) {
    super();
    this.mode = 9;
    this.target = task;
    this.payload = completion;
  }

  @Override
  public final void run() {
    switch (mode) {

      case 0:
        {
          ((j0) target).b.b.evaluateJavascript(((String) payload), null);
          break;
        }

      case 1:
        {
          e6.i0_2 owner = (e6.i0_2) target;
          wj2 value = (wj2) payload;

          // Empty synchronized block, kept to acquire and release value's monitor before use.
          synchronized (value) {}

          owner.b.s0(value);
          break;
        }

      case 2:
        {
          ho setting = so.C4;
          boolean loadClearcut = (Boolean) a5.r_2.d.c.a(setting);
          cl clearcutHolder = (cl) target;
          Context context = (Context) payload;
          if (loadClearcut) {
            try {
              // b becomes true only after both the load and the d0 call succeed, so a caught
              // failure leaves b unchanged even if a was already assigned.
              clearcutHolder.a =
                  (mi) e5.q_2.a(
                          context,
                          "com.google.android.gms.ads.clearcut.Dy"
                              + "namiteClearcutLogger",
                          new a.a_2(5));
              clearcutHolder.a.d0(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
              clearcutHolder.b = true;
            } catch (RemoteException | e5.p | NullPointerException e) {
              e5.n_2.b("Cannot dynamite load clear" + "cut");
            }
          }
          break;
        }

      case 3:
        {
          tw jsEngine = (tw) payload;
          jsEngine.O0("/result", mu.o);
          jsEngine.d();
          break;
        }

      case 4:
        {
          DataOutputStream dataOut = null;
          OutputStream out = (OutputStream) target;
          byte[] payloadBytes = (byte[]) payload;
          try {
            dataOut = new DataOutputStream(out);
            // The payload is length-prefixed: a 4-byte big-endian int, then the bytes. For
            // example, a 3-byte array puts 7 bytes on the stream.
            dataOut.writeInt(payloadBytes.length);
            dataOut.write(payloadBytes);
          } catch (IOException e) {
            e5.n_2.e("Error transporting the ad re" + "sponse", e);
            z4.s_2.A.g.g("LargeParcelTeleporter.pipeData.1", e);
          } finally {
            // Closing dataOut also closes out, and when the wrapper was never created the raw
            // stream is closed directly, so out is closed in both cases.
            if (dataOut == null) {
              IOUtils.closeQuietly(out);
            } else {
              IOUtils.closeQuietly(dataOut);
            }
          }
          break;
        }

      case 5:
        {
          // The runnable is wrapped in a g0_2 with mode 2 and run on executor g70.e, not on this
          // thread.
          g70.e.execute(new g0_2(((ke0) target), 2, ((Runnable) payload)));
          break;
        }
      case 6:
        {
          tf0 clickHandler = (tf0) target;
          String value = (String) payload;
          clickHandler.l.a(value, null);
          break;
        }

      case 7:
        {
          qa0 activeViewDispatcher = (qa0) target;
          JSONObject json = (JSONObject) payload;
          activeViewDispatcher.h(json, "AFMA_updateActiveView");
          break;
        }

      case 8:
        {
          ho setting = so.I4;
          boolean checkForeground = (Boolean) a5.r_2.d.c.a(setting);
          if (checkForeground) {
            // The view is reported as NOT_VISIBLE only when both so.I4 and the field a0_2.I.a are
            // true; otherwise this mode does nothing.
            boolean foreground = androidx.activity.a0_2.I.a;
            if (foreground) {
              View view = (View) payload;
              yn1 visibilityReporter = (yn1) target;
              visibilityReporter.a(view, eo1.NOT_VISIBLE);
            }
          }
          break;
        }

      default:
        {
          o6.q_2 completion = ((o6.q_2) payload);
          // The listener is read and called while holding completion.m, and a null listener makes
          // this mode a no-op.
          synchronized (completion.m) {
            com.google.android.gms.tasks.OnCompleteListener listener = completion.n;
            if (listener != null) {
              listener.onComplete(((com.google.android.gms.tasks.Task) target));
            }
          }
        }
    }
  }
}
