// Ad SDK stand-in (DI node).
package app.ads.render;

public class UploadQueueFactory { public UploadQueueFactory(Object... a) {} }
