/*
 * Asks an ordered list of image header parsers for an image's type or orientation. It returns the
 * first answer that is not the unknown value, which is UNKNOWN for types and -1 for orientation.
 * The stream methods mark the stream once and reset it after every parser, so each parser reads
 * from the same start; a stream without mark support is first wrapped in a w_2 built with the
 * pool. Methods b and e instead pass each parser to a callback object, which opens its own input.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import h4.ArrayPool;
import n4.w_2;

public final class ImageHeaderParserUtils {
    /**
     * Returns -1 for a null stream, an empty list, or when every parser answers -1.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new w_2(inputStream, arrayPool);
        }
        // The read limit is 5242880 bytes (5 MiB); under the InputStream contract, reset may fail
        // once a parser has read past it.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Because the reset is in finally, it also runs before a found value is returned
                // and before a parser's exception propagates, so the stream is always left at the
                // mark.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new w_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageType imageType = imageHeaderParser.getType(inputStream);
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * A null buffer gives UNKNOWN, and nothing here rewinds the buffer between parsers.
     */
    public static ImageType d(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageType imageType = list.get(i).getType(byteBuffer);
                if (imageType != ImageType.UNKNOWN) {
                    return imageType;
                }
            }
        }
        return ImageType.UNKNOWN;
    }

    public static int b(List<ImageHeaderParser> list, a_2 orientationCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            // The parameter's declared type is the empty interface a_2, so the cast to the class
            // b_2 is what reaches a; any other implementation raises ClassCastException.
            int orientation = ((com.bumptech.glide.load.b_2) orientationCallback).a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageType e(List<ImageHeaderParser> list, b_2 typeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageType imageType = ((com.bumptech.glide.load.a_2) typeCallback).a(imageHeaderParser);
            if (imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageType.UNKNOWN;
    }

    public interface a_2 {
    }

    public interface b_2 {
    }
}
