// Stand-in for Crashlytics' DisabledBreadcrumbSource.
package h8;

public final class c_2 implements b_2 {
}
