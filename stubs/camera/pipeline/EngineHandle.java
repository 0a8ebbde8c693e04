package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a handle on the script engine, released when done. */
public class EngineHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
