/*
 * Supplies one parser's image type for ImageHeaderParserUtils.e, reading from a file descriptor.
 * Each call opens a new FileInputStream on the descriptor from rewindAndGet and wraps it in a w_2
 * with the pool. It then asks the parser, closes the stream and calls rewindAndGet again.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import h4.ArrayPool;
import n4.w_2;

public final class a_2 implements ImageHeaderParserUtils.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        w_2 stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            stream = new w_2(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            // On failure rewindAndGet still runs before the throwable is rethrown, and close
            // errors are swallowed so they never replace it.
            this.a.rewindAndGet();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException unused) {
        }
        this.a.rewindAndGet();
        return imageType;
    }
}
