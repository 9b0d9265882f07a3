// Stand-in for Crashlytics' BreadcrumbSource (a type only).
package h8;

public interface b_2 {
}
