// Ad SDK stand-in (URL load Runnable).
package app.ads.render;

public class LoadTask implements Runnable {
    public LoadTask(Object a0, String a1, Object a2) {}
    public void run() { }
}
