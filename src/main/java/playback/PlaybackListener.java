/*
 * Callbacks reporting playback start, stop, pause, and integer progress updates.
 */
package playback;

public interface PlaybackListener {
    void onStart();

    void onStop();

    void onPause();

    void onProgress(int progress);
}
