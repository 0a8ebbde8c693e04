package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a listener of frame events. */
public interface FrameEventListener {
    void onEvent(FrameData frame, TimeInfo time, OutputSink output);
}
