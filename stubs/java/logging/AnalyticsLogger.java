// Stand-in for Crashlytics' AnalyticsEventLogger.
package logging;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logAnalyticsEvent(Bundle params);
}
