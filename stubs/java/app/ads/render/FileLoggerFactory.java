// Ad SDK stand-in (DI node).
package app.ads.render;

public class FileLoggerFactory { public FileLoggerFactory(Object... a) {} }
