package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: told of a failure. */
public interface FailureListener {
    void onFailure(FailureSource source, String message, Throwable throwable);
}
