package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a frame's output, only handed on or cast to there. */
public class OutputSink {
}
