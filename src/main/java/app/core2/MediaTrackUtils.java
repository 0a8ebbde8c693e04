/*
 * Static helpers that parse packed binary media headers from a dj1 reader, write codec data into a
 * MediaFormat and check the current thread, plus small pass-through implementations of several
 * callback interfaces. readTimestamp extracts a 33-bit clock value from a packet whose header
 * matches a given id, or returns -9223372036854775807 when none is present. parseFrameHeader reads
 * a frame header field by field and calls computeSampleRate partway through. As a result, the
 * reader's position advances in the header's own order, and the trailing checksum byte lines up
 * with the bytes it covers. The instance methods keep no state; most return their input, cast it
 * or delegate.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaFormat;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import g8.ka_2;

import h7.m_2;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Mac;

import m8.p1_2;
import m8.q1_2;
import m8.r1_2;

import oh.r_2;

import org.json.JSONObject;

import y3.e0_2;
import y3.o_2;

import z7.a42;
import z7.bl2;
import z7.dj1;
import z7.dn;
import z7.fq0;
import z7.hh0;
import z7.hp1;
import z7.k00;
import z7.l00;
import z7.mk2;
import z7.xq0;
import z7.z52;
import z7.zk2;

public final class MediaTrackUtils implements xq0, a42, p1_2, oh.k_2, Continuation, k00, l00, z52, e0_2, mk2 {
    public static final int[] civAttributes = {
            R.attr.civ_border,
            R.attr.civ_border_color,
            R.attr.civ_border_width,
            R.attr.civ_circle_color,
            R.attr.civ_shadow,
            R.attr.civ_shadow_color,
            R.attr.civ_shadow_gravity,
            R.attr.civ_shadow_radius
    };
    public static final MediaTrackUtils defaultInstance = new MediaTrackUtils();
    public static final MediaTrackUtils sharedInstance = new MediaTrackUtils();
    public static final m_2 zeroValue = new m_2(0);
    public static MediaTrackUtils primaryInstance;
    public static MediaTrackUtils secondaryInstance;
    public static final hh0 oneValue = new hh0(1);

    public MediaTrackUtils() {
    }

    /**
     * The flag is ignored.
     */
    public MediaTrackUtils(boolean flag) {
    }

    public static long readTimestamp(dj1 data, int offset, int pid) {
        data.f(offset);
        if (data.b - data.a < 5) {
            return -9223372036854775807L;
        }
        int header = data.j();
        // Rejects the packet unless bit 23 of the header word is clear, bits 8 to 20 equal pid,
        // bit 5 is set, the byte read by o() is at least 7 and at least 7 bytes remain. The o()
        // call consumes that byte.
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pid || (header & 32) == 0 || data.o() < 7 || data.b - data.a < 7) {
            return -9223372036854775807L;
        }
        int flags = data.o();
        // Bit 4 of the next byte must be set; otherwise the packet carries no clock value.
        if ((flags & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        data.b(bytes, 0, 6);
        // 33-bit clock value spread over the first five bytes
        long middle = bytes[3] & 255L;
        // middle + middle shifts bytes[3] left by one, and bytes[4] contributes only its top bit.
        // Example: bytes 0,0,0,1,128 give 2 | 1 = 3, and bytes 0,0,1,0,0 give 512.
        return ((bytes[1] & 255L) << 17) | ((bytes[0] & 255L) << 25) | ((bytes[2] & 255L) << 9) | (middle + middle) | ((bytes[4] & 255L) >> 7);
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        // Keys follow list order, so element 0 becomes "csd-0", element 1 becomes "csd-1", and so
        // on. ByteBuffer.wrap shares each array rather than copying it.
        for (int index = 0; index < list.size(); index++) {
            mediaFormat.setByteBuffer("csd-" + index, ByteBuffer.wrap((byte[]) list.get(index)));
        }
    }

    /**
     * Returns true only when every header field agrees with streamInfo and the checksum matches;
     * result.a then holds the first sample number. The reader advances on any outcome.
     */
    public static boolean parseFrameHeader(dj1 data, bl2 streamInfo, int frameStartMarker, zk2 result) {
        int start = data.a;
        long header = data.u();
        long marker = header >>> 16;
        // The top bits must equal frameStartMarker exactly, including its lowest bit, which is
        // then read as the variable-block-size flag.
        if (marker != ((long) frameStartMarker)) {
            return false;
        }
        boolean variableBlockSize = (marker & 1) == 1;
        int blockSizeKey = (int) ((header >> 12) & 15);
        int sampleRateKey = (int) ((header >> 8) & 15);
        int channelKey = (int) ((header >> 4) & 15);
        int bitsPerSampleKey = (int) ((header >> 1) & 7);
        // Keys 0 to 7 must equal the channel count minus one, keys 8 to 10 need exactly 2
        // channels, and higher keys fail. Example: with streamInfo.g at 2, keys 1 and 9 pass.
        if (channelKey > 7 ? channelKey > 10 || streamInfo.g != 2 : channelKey != streamInfo.g - 1) {
            return false;
        }
        int bitsPerSample = streamInfo.i;
        if (bitsPerSampleKey != 0 && bitsPerSampleKey != bitsPerSample) {
            return false;
        }
        if ((header & 1) == 1) {
            return false;
        }
        int maxBlockSize;
        boolean parsed;
        try {
            long number = data.w();
            maxBlockSize = streamInfo.b;
            if (!variableBlockSize) {
                // For a fixed block size the coded number is a frame index: frame 10 with
                // streamInfo.b at 4096 gives sample 40960.
                number *= maxBlockSize;
            }
            result.a = number;
            parsed = true;
        } catch (NumberFormatException e) {
            maxBlockSize = 0;
            parsed = false;
        }
        if (!parsed) {
            return false;
        }
        // For keys 6 and 7 this reads one or two more bytes, so it must run here, after the coded
        // number and before the rate fields.
        int size = computeSampleRate(data, blockSizeKey);
        if (size == -1 || size > maxBlockSize) {
            return false;
        }
        int sampleRate = streamInfo.e;
        // Key 0 skips the check, and keys 1 to 11 must equal streamInfo.f. Key 12 reads a byte in
        // thousands, so 48 means 48000; key 13 reads r() as it is, key 14 multiplies it by ten,
        // and key 15 fails.
        if (sampleRateKey != 0) {
            if (sampleRateKey <= 11) {
                if (sampleRateKey != streamInfo.f) {
                    return false;
                }
            } else if (sampleRateKey == 12) {
                if (data.o() * 1000 != sampleRate) {
                    return false;
                }
            } else {
                if (sampleRateKey > 14) {
                    return false;
                }
                int rate = data.r();
                if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                    return false;
                }
            }
        }
        int expectedChecksum = data.o();
        int end = data.a;
        byte[] bytes = (byte[]) data.c;
        int checksum = 0;
        // The table-driven checksum stops before the last byte read, because that byte is the
        // expected checksum itself.
        for (int index = start; index < end - 1; index++) {
            checksum = hp1.k[checksum ^ (bytes[index] & 255)];
        }
        return expectedChecksum == checksum;
    }

    @Override // m8.p1_2
    public Object zza_3() {
        q1_2 flags = r1_2.b;
        return ka_2.v.zza().m();
    }

    public static void checkMainThread() {
        // Preconditions.checkState throws IllegalStateException with this message when the caller
        // is not on the main looper's thread.
        Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static final boolean isDefaultEnabled() {
        return Intrinsics.areEqual(null, Boolean.TRUE);
    }

    public static int toCode(z5.a_2 type) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            // Ordinal 0 maps to 1, ordinal 1 to 3, ordinal 2 to 2, and any later ordinal to 0.
            return ordinal != 1 ? ordinal != 2 ? 0 : 2 : 3;
        }
        return 1;
    }

    public static int computeSampleRate(dj1 data, int key) {
        switch (key) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Sizes double from 576: keys 2 to 5 give 576, 1152, 2304 and 4608.
                return 576 << (key - 2);
            case 6:
                // Keys 6 and 7 read the size minus one from the stream, through o() or r().
                return data.o() + 1;
            case 7:
                return data.r() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Key 8 gives 256, key 12 gives 4096 and key 15 gives 32768.
                return 256 << (key - 8);
            default:
                return -1;
        }
    }

    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        // -1 means no value, so the key is left unset.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static a6.a_2 buildMetadata(dn source, boolean flag) {
        List list = source.y;
        if (list != null) {
            new HashSet<>(list);
        }
        long timestamp = source.v;
        new Date(timestamp);
        return new a6.a_2();
    }

    @Override
    public Object a(JSONObject json) {
        return json;
    }

    @Override
    public long b(long value) {
        return value;
    }

    @Override // oh.k_2
    public void c(r_2 url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public Object d(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider takes the first installed implementation of algorithm; otherwise the
        // given provider must supply it, or NoSuchAlgorithmException is thrown.
        if (provider == null) {
            return Mac.getInstance(algorithm);
        }
        return Mac.getInstance(algorithm, provider);
    }

    @Override // Continuation
    public Object then(Task task) throws ApiException {
        // A false result fails the task chain with an ApiException of status code 13, while true
        // yields null.
        if (!((Boolean) task.getResult()).booleanValue()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    @Override // oh.k_2
    public void f(r_2 url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public Object g(z3.c_2 input, float scale) throws z3.b_2 {
        return o_2.b(input, scale);
    }

    /**
     * Casts obj to fq0 and calls i(), so any other type throws ClassCastException.
     */
    @Override // z7.xq0
    public void h_5(Object obj) {
        ((fq0) obj).i();
    }

    @Override
    public JSONObject i(Object obj) {
        return (JSONObject) obj;
    }
}
