// Ad SDK stand-in (static DI entries).
package presets;

public class Presets {
    public static Object pipelineEntry;
    public static app.ads.render.DefaultEntry renderEntry;
}
