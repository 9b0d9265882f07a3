// Stand-in for the Ads SDK's media player (release only).
package media;

public interface Player {
    void release();
}
