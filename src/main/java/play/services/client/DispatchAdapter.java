/*
 * Bundles several unrelated callbacks into one class: each instance holds two captured objects and
 * an integer kind, and whichever interface method is called casts first and second to the types it
 * expects. The typed constructors fix each pairing and kind, and accept branches on kind.
 * queryValue reads settings through the shared SettingsCache, holding its class lock only around
 * cache access so the content query itself runs unlocked.
 */
package play.services.client;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import settings.SettingsCache;
import settings.SettingsObserver;
import settings.SettingsReader;
import settings.ValueSupplier;

import java.util.HashMap;

import camera.pipeline.AudioSpecificConfig;
import camera.pipeline.BitReader;
import camera.pipeline.ConfigOwner;
import camera.pipeline.ConfigProvider;
import camera.pipeline.EngineCallback;
import camera.pipeline.EngineException;
import camera.pipeline.EngineHandle;
import camera.pipeline.EngineRequest;
import camera.pipeline.FailureListener;
import camera.pipeline.FailureRecord;
import camera.pipeline.FailureSource;
import camera.pipeline.FrameData;
import camera.pipeline.FrameEventListener;
import camera.pipeline.ObjectConsumer;
import camera.pipeline.OutputSink;
import camera.pipeline.ResultHandler;
import camera.pipeline.SectionConsumer;
import camera.pipeline.SectionReader;
import camera.pipeline.TableReader;
import camera.pipeline.TimeInfo;
import camera.pipeline.TransportStreamExtractor;

import tasks.CompletionListener;
import tasks.PendingTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DispatchAdapter implements CompletionListener, SectionConsumer, FrameEventListener, EngineCallback, ConfigProvider, ObjectConsumer, ValueSupplier {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Drops this adapter's task source from the registry's listener map, so failAll no longer
     * fails it; the casts only succeed for adapters built with the registry constructor.
     */
    @Override
    public final void onRequestRemoved(PendingTask task) {
        ((PendingResultRegistry) second).pendingListeners.remove((TaskCompletionSource) first);
    }

    @Override
    public final void parseSection(AudioSpecificConfig audioSpecificConfig) {
        // The entries are parsed only when this first byte is zero and the next byte has its top
        // bit set; otherwise the method returns and reader 0 stays registered.
        if (audioSpecificConfig.readUnsignedByte() != 0) return;

        if ((audioSpecificConfig.readUnsignedByte() & 128) == 0) return;

        // Skips the rest of the header so the position sits on the first four-byte entry; 12 bytes
        // left gives entryCount 3, and 14 also gives 3 since leftover bytes are dropped.
        audioSpecificConfig.skipBytes(6);
        // each entry is four bytes long
        int entryCount = (audioSpecificConfig.limit - audioSpecificConfig.position) / 4;
        // After the loop the reader keyed 0 is removed, so a section accepted here is handled
        // once.
        for (int index = 0; index < entryCount; index++) {
            // Each entry is copied into the shared 4-byte bit reader and split as 16 bits, 3
            // skipped bits and 13 bits; bytes 00 01 E1 00 give program 1 and pid 256.
            audioSpecificConfig.readInto((BitReader) first, 4);
            int programNumber = ((BitReader) first).readBits(16);
            ((BitReader) first).skipBits(3);
            if (programNumber == 0) {
                ((BitReader) first).skipBits(13);
            } else {
                int pid = ((BitReader) first).readBits(13);
                // A pid already present keeps its reader, so repeated entries do not raise
                // remainingTables twice.
                if (((TransportStreamExtractor) second).sectionReaders.get(pid) == null) {
                    ((TransportStreamExtractor) second).sectionReaders.put(pid, new SectionReader(new TableReader((TransportStreamExtractor) second, pid)));
                    ((TransportStreamExtractor) second).remainingTables += 1;
                }
            }
        }
        ((TransportStreamExtractor) second).sectionReaders.remove(0);
    }

    @Override
    public final void onEvent(FrameData frame, TimeInfo timeUs, OutputSink output) {
    }

    /**
     * Fails the pending request with an EngineException, then releases the handle; needs an
     * adapter from the engine constructor.
     */
    @Override
    public final void onEngineUnavailable() {
        ((EngineRequest) first).fail(new EngineException("Unable to obtain a JavascriptEngine."));
        ((EngineHandle) second).release();
    }

    @Override
    public final void accept(Object object) {
        // Kind 4 expects first to be a FailureRecord and second a Throwable, and passes the
        // record's source and message with the throwable to the given FailureListener.
        switch (kind) {
            case 4:
                FailureRecord record = (FailureRecord) first; Throwable throwable = (Throwable) second;
                FailureListener listener = (FailureListener) object;
                listener.onFailure((FailureSource) record.source, record.message, throwable);
                return;
            default:
                ResultHandler handler = (ResultHandler) object;
        }
    }

    @Override
    public final Object queryValue() {
        SettingsReader settingsReader = (SettingsReader) first;
        String str = (String) second;

        ContentResolver contentResolver = settingsReader.context.getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        String string = null;
        Object object;
        synchronized (SettingsCache.class) {
            // First use creates the map and version token and registers an observer on the whole
            // URI tree; later, a set invalidated flag clears every typed cache and issues a fresh
            // token.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false);
                HashMap hashMap = new HashMap();
                SettingsCache.values = hashMap;
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values.clear();
                SettingsCache.booleanValues.clear();
                SettingsCache.intValues.clear();
                SettingsCache.longValues.clear();
                SettingsCache.floatValues.clear();
                SettingsCache.version = new Object();
            }
            // This token tells the later writes whether a reset happened while the query ran
            // unlocked.
            object = SettingsCache.version;
            // A cached key returns at once; a key stored as null is a remembered miss and returns
            // null without querying.
            if (SettingsCache.values.containsKey(str)) {
                String string1 = (String) SettingsCache.values.get(str);
                if (string1 != null) {
                    string = string1;
                }
                return string;
            }
            int length = SettingsCache.prefixes.length;
        }
        // The key is the only selection argument; a null cursor returns null and caches nothing.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{str}, null);
        if (cursor != null) {
            try {
                boolean b = cursor.moveToFirst();
                if (!b) {
                    // cache the miss unless the cache was reset meanwhile
                    synchronized (SettingsCache.class) {
                        if (object == SettingsCache.version) {
                            SettingsCache.values.put(str, null);
                        }
                    }
                } else {
                    String str1 = cursor.getString(1);
                    if (str1 != null && str1.equals((Object) string)) {
                        str1 = string;
                    }
                    synchronized (SettingsCache.class) {
                        // Column 1's value is stored only if no reset happened during the query,
                        // so stale data never enters the fresh map; it is returned either way.
                        if (object == SettingsCache.version) {
                            HashMap hashMap1 = SettingsCache.values;
                            hashMap1.put(str, str1);
                        }
                    }
                    string = str1;
                }
            }
            finally {
                cursor.close();
            }
        }
        return string;
    }

    public DispatchAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 stores the task source as first and the registry as second, the order
     * onRequestRemoved casts them in.
     */
    public DispatchAdapter(PendingResultRegistry registry, TaskCompletionSource listener) {
        this.first = listener;
        this.second = registry;
        this.kind = 0;
    }

    public DispatchAdapter(TransportStreamExtractor extractor) {
        // Kind 1 gets its own 4-byte bit reader, reused for every entry parsed.
        this.first = new BitReader(new byte[4], 4);
        this.second = extractor;
        this.kind = 1;
    }

    public DispatchAdapter(EngineRequest service, EngineHandle engine) {
        this.first = service;
        this.second = engine;
        this.kind = 2;
    }

    public DispatchAdapter(ConfigOwner owner, String configKey) {
        this.first = owner;
        this.second = configKey;
        this.kind = 6;
    }

}
