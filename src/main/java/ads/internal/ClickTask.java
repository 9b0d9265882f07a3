package ads.internal;

import android.net.Uri;

import app.ads.render.ck1;
import app.ads.render.ho;
import app.ads.render.so;
import app.ads.render.uf;

import ads.internal.a_2;

/**
 * Runs either a click-signal append (mode 0) or a continuation hand-off (mode 1); the constructor
 * fixes the mode.
 */
public final class ClickTask implements Runnable {

  public final int mode;
  public final Object target;
  public final Object payload;

  public ClickTask(a_2 target, String payload) {
    super();
    this.mode = 0;
    this.target = target;
    this.payload = payload;
  }

  public ClickTask(o6.o_2 continuation, com.google.android.gms.tasks.Task task) {
    super();
    this.mode = 1;
    this.target = task;
    this.payload = continuation;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          a_2 targetObj = (a_2) target;
          String s = (String) payload;

          targetObj.getClass();

          Uri u = Uri.parse(s);
          try {
            ho a = so.nb;

            // When the flag is on, the d generator is preferred and c is the fallback when d is
            // null.
            boolean lockForever = (Boolean) a5.r_2.d.c.a(a);
            if (lockForever) {
              ck1 b = targetObj.d;
              if (b != null) {
                u = b.a(u, targetObj.a, targetObj.b, null);
              } else {
                u = targetObj.c.a(u, targetObj.a, targetObj.b, null);
              }
            } else {
              u = targetObj.c.a(u, targetObj.a, targetObj.b, null);
            }
          } catch (uf e) {
            e5.n_2.c("Failed to append the click signal to URL: ", e);
            z4.s_2.A.g.g("TaggingLibraryJsInterface.recordClick", e);
          }
          targetObj.i.a(u.toString(), null);
          break;
        }

      default:
        {
          o6.v_2 o;
          o6.x_2 x;
          com.google.android.gms.tasks.Task then;
          try {
            then =
                (com.google.android.gms.tasks.Task) ((o6.o_2) payload).m.then(((com.google.android.gms.tasks.Task) target));
          } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // A RuntimeExecutionException wrapping an Exception reports its cause; otherwise the wrapper itself is
            // reported.
            if (e.getCause() instanceof Exception) {
              x = ((o6.o_2) payload).n;
              x.q(((Exception) e.getCause()));
            } else {
              x = ((o6.o_2) payload).n;
              x.q(((Exception) e));
            }
            break;
          } catch (Exception e) {
            x = ((o6.o_2) payload).n;
            x.q(((Exception) e));
            break;
          }
          // A null continuation result fails the chain instead of registering listeners on null.
          if (then == null) {
            ((o6.o_2) payload)
                .onFailure(new NullPointerException("Continuation returned null"));
          } else {
            // The same executor and payload receive success, failure and cancellation callbacks.
            o = o6.k_2.b;
            then.addOnSuccessListener(o, ((o6.o_2) payload));
            then.addOnFailureListener(o, ((o6.o_2) payload));
            then.addOnCanceledListener(o, ((o6.o_2) payload));
          }
          break;
        }
    }
  }
}
