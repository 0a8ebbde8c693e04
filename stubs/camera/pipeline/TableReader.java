package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: reads the program table of one packet id for its extractor. */
public class TableReader {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public TableReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
