// Ad SDK stand-in (request info).
package app.ads.render;

public class RequestInfo { public String appId; }
