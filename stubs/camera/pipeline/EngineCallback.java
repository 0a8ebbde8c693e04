package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: told when the script engine can't be had. */
public interface EngineCallback {
    void onEngineUnavailable();
}
