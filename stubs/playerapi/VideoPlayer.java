/* Stand-in for the YouTube player library's player interface (the app names it playerapi.VideoPlayer). */
package playerapi;

public interface VideoPlayer {
    void cueVideo(String videoId, float startSeconds);

    void loadVideo(String videoId, float startSeconds);
}
