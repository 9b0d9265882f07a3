// Ad SDK stand-in (view holder).
package app.ads.render;

public class ViewHolder {
    public android.view.View decorView;
    public DisplayInfo displayInfo;
    public LoadingScreen loadingScreen;
    public StatusBar statusBar;
    public BindingSet createBindings(Object a0) { return null; }
}
