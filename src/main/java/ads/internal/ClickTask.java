/*
 * Runnable with two jobs, chosen by which constructor built it. Mode 0 parses a URL string, lets a
 * ck1 held by an a_2 rewrite it using the target's a and b fields, and hands the result to the
 * target's i field. Mode 1 runs the continuation held in an o6.o_2 on a finished task and routes
 * the next task's outcome back to that same object. target and payload swap roles between the
 * modes, so the casts in run depend on the constructor that set mode.
 */
package ads.internal;

import android.net.Uri;

import app.ads.render.ck1;
import app.ads.render.ho;
import app.ads.render.so;
import app.ads.render.uf;

import ads.internal.a_2;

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
          String url = (String) payload;

          targetObj.getClass();

          Uri uri = Uri.parse(url);
          try {
            ho setting = so.nb;

            boolean preferD = (Boolean) a5.r_2.d.c.a(setting);
            // With so.nb on, a non-null d is used first; a null d, or the flag being off, falls
            // back to c.
            if (preferD) {
              ck1 preferred = targetObj.d;
              if (preferred != null) {
                uri = preferred.a(uri, targetObj.a, targetObj.b, null);
              } else {
                uri = targetObj.c.a(uri, targetObj.a, targetObj.b, null);
              }
            } else {
              uri = targetObj.c.a(uri, targetObj.a, targetObj.b, null);
            }
          } catch (uf e) {
            e5.n_2.c("Failed to append the click signal to URL: ", e);
            z4.s_2.A.g.g("TaggingLibraryJsInterface.recordClick", e);
          }
          // This runs even after uf was caught, so the click still goes out with the unmodified
          // parsed URL and only the failure is logged.
          targetObj.i.a(uri.toString(), null);
          break;
        }

      default:
        {
          o6.v_2 executor;
          o6.x_2 result;
          com.google.android.gms.tasks.Task next;
          try {
            // then() receives the earlier task; any exception it throws is reported through the n
            // field's q instead of propagating out of run.
            next =
                (com.google.android.gms.tasks.Task) ((o6.o_2) payload).m.then(((com.google.android.gms.tasks.Task) target));
          } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // A RuntimeExecutionException wrapping an Exception reports its cause; otherwise the wrapper itself is
            // reported.
            if (e.getCause() instanceof Exception) {
              result = ((o6.o_2) payload).n;
              result.q(((Exception) e.getCause()));
            } else {
              result = ((o6.o_2) payload).n;
              result.q(e);
            }
            break;
          } catch (Exception e) {
            result = ((o6.o_2) payload).n;
            result.q(e);
            break;
          }
          // A null continuation result is reported as a NullPointerException through onFailure,
          // and no listeners are registered.
          if (next == null) {
            ((o6.o_2) payload)
                .onFailure(new NullPointerException("Continuation returned null"));
          } else {
            // The o6.o_2 listens for success, failure and cancellation of the next task on
            // executor o6.k_2.b, so each outcome comes back to it.
            executor = o6.k_2.b;
            next.addOnSuccessListener(executor, ((o6.o_2) payload));
            next.addOnFailureListener(executor, ((o6.o_2) payload));
            next.addOnCanceledListener(executor, ((o6.o_2) payload));
          }
          break;
        }
    }
  }
}
