// Stand-in for a package-private part of play-services-tasks (the continueWithTask completion listener), plain.
package o6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class o_2 implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Continuation m;
    public x_2 n;

    public void onSuccess(Object result) {}

    public void onFailure(Exception e) {}

    public void onCanceled() {}
}
