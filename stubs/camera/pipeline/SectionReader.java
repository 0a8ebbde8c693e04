package camera.pipeline;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: reads the sections of one packet id with its table reader. */
public class SectionReader {
    public final TableReader tableReader;

    public SectionReader(TableReader tableReader) {
        this.tableReader = tableReader;
    }
}
