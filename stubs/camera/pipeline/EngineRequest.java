package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a request for the script engine, failed with the reason when none can be had. */
public class EngineRequest {
    public Exception failure;

    public void fail(Exception e) {
        failure = e;
    }
}
