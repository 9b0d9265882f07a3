// Stand-in for an R8-merged lambda (not a Lottie class): here Crashlytics' AnalyticsDeferredProxy handler; Firebase Analytics never arrives, so it keeps the unavailable logger.
package com.airbnb.lottie;

import app.task.ProviderHolder;

public final class a_2 implements y8.a_2.Handler<c8.a_2> {
    public final ProviderHolder holder;

    public a_2(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object provider) {
    }
}
