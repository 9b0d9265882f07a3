// Ad SDK stand-in (DI node).
package app.ads.render;

public class AudioSignalSource { public AudioSignalSource(Object... a) {} }
