// Stand-in for the Ads SDK's ad request configuration (a type only).
package client;

public final class RequestConfig {
}
