// Ad SDK stand-in (click tracker).
package app.ads.render;

public class ClickTracker {
    public Object state;
    public Object update() { return null; }
}
