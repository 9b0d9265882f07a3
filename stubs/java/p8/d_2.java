// Stand-in for Crashlytics' SettingsController (a type only).
package p8;

public final class d_2 {
}
