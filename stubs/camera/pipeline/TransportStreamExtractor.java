package camera.pipeline;

import android.util.SparseArray;

/** Part of a plain stand-in for the media/engine library internals that play/services/client/DispatchAdapter (a shrinker-merged class) calls, under the names it gives them: a transport stream reader's section readers by packet id, and how many tables are still awaited. */
public class TransportStreamExtractor {
    public final SparseArray<SectionReader> sectionReaders = new SparseArray<>();
    public int remainingTables;
}
