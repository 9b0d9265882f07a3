/*
 * Supplies the AdViewInstance given at construction, returning that same object on each get()
 * call.
 */
package app.ads.render;

public final class InstanceSupplier implements ValueSupplier {
    public final AdViewInstance instance;

    public InstanceSupplier(AdViewInstance adViewInstance) {
        this.instance = adViewInstance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
