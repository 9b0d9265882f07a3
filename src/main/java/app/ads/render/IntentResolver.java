/*
 * Tells whether any activity can handle an intent, by querying the package manager of the context
 * held at construction; a null context or intent throws NullPointerException.
 */
package app.ads.render;

import android.content.Context;
import android.content.Intent;

public final class IntentResolver {
    public final Context context;

    public IntentResolver(Context context) {
        if (context == null) {
            throw new NullPointerException("Context can not be null");
        }
        this.context = context;
    }

    public final boolean canResolve(Intent intent) {
        if (intent != null) {
            // True when the query with flags 0 returns at least one match.
            return !this.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } else {
            throw new NullPointerException("Intent can not be null");
        }
    }
}
