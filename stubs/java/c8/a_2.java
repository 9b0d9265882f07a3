// Stand-in for Firebase Analytics' AnalyticsConnector (a type only).
package c8;

public interface a_2 {
}
