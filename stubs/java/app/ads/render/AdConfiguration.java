// Ad SDK stand-in (ad configuration).
package app.ads.render;

public class AdConfiguration { public clicks.ClickStateHolder clickState; }
