// Ad SDK stand-in (DI node).
package app.ads.render;

public class ResponseParserFactory { public ResponseParserFactory(Object... a) {} }
