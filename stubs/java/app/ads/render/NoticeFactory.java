// Ad SDK stand-in (DI node).
package app.ads.render;

public class NoticeFactory { public NoticeFactory(Object... a) {} }
