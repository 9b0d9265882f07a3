// Ad SDK stand-in (DI node).
package app.ads.render;

public class DownloadQueueFactory { public DownloadQueueFactory(Object... a) {} }
