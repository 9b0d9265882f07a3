// Stand-in for a package-private part of play-services-tasks (the OnComplete holder: lock and listener), plain.
package o6;

import com.google.android.gms.tasks.OnCompleteListener;

public class q_2 {
    public Object m;
    public OnCompleteListener n;
}
