// Ad SDK stand-in (request params).
package app.ads.render;

public class AdRequestParams {
    public AdRequestParams(Object a0, Object a1, Object a2) {}
    public RequestInfo requestInfo;
}
