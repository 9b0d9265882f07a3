// Ad SDK stand-in (async function interface).
package app.ads.render;

public interface oz1 { y7.a_2 e(Object a0) throws Exception; }
