// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface PaidListener { void onPaidEvent(adclient.AdValueParcel a0); }
