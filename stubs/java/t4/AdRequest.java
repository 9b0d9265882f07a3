// Stand-in for the Mobile Ads AdRequest and its Builder (plain).
package t4;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
