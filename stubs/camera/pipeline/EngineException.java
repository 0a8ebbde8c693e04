package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: the script engine's failure. */
public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
