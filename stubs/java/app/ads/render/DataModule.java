// Ad SDK stand-in (data module).
package app.ads.render;

public class DataModule { public Configuration configuration; }
