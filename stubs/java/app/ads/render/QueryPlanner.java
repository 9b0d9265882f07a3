// Ad SDK stand-in (DI node).
package app.ads.render;

public class QueryPlanner { public QueryPlanner(Object... a) {} }
