// Stand-in for the Ads SDK's binder-to-interface lambda type.
package app.ads.render;

public interface BinderAdapter {
    Object asInterface(Object binder);
}
