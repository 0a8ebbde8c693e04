/*
 * Follows the same flow as the class a_2, but asks the parser for the orientation for
 * ImageHeaderParserUtils.b and also passes the pool to getOrientation. Each call opens a fresh
 * FileInputStream from rewindAndGet, wraps it in a w_2, closes it afterwards and calls
 * rewindAndGet again.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import h4.ArrayPool;
import n4.w_2;

public final class b_2 implements ImageHeaderParserUtils.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        w_2 stream = null;
        int orientation;
        try {
            stream = new w_2(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            orientation = imageHeaderParser.getOrientation(stream, this.b);
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            this.a.rewindAndGet();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException unused) {
        }
        // This second rewindAndGet runs on success just as on the failure path, before the
        // orientation is returned.
        this.a.rewindAndGet();
        return orientation;
    }
}
