/*
 * Groups unrelated helpers in one class: the instance methods serve the five implemented
 * interfaces, and the companion holds static helpers for lists and arrays, Base64, coroutine
 * continuations and AAC audio configuration parsing. parseAudioSpecificConfig wraps raw bytes in a
 * yi1 and hands it to readAudioSpecificConfig. That method calls the yi1 in a fixed order, and its
 * sample rate comes from getAacSampleRate. It turns what it reads into a dj1 through the two
 * lookup tables. Because every read goes through that one shared yi1, the order of the calls
 * inside these methods decides which values each field receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.codec

import android.util.Base64
import android.util.Log
import app.eventloop.h1_2
import kotlinx.coroutines.CancellableContinuation as h_2
import kotlinx.coroutines.CancellableContinuationImpl as i_2
import kotlinx.coroutines.DisposableHandle as p0_2
import app.eventloop.q0_2
import g8.ob_2
import kotlinx.coroutines.internal.DispatchedContinuation as e_2
import m8.p1_2
import m8.q1_2
import m8.r1_2
import kotlin.coroutines.Continuation as d_2
import z6.r_2
import z7.cc_2
import z7.dc_2
import z7.dj1
import z7.fd_2
import z7.hq
import z7.jp0
import z7.l00
import z7.xq0
import z7.y31
import z7.yi1
import z7.z52
import java.util.Collections
import org.json.JSONObject

/**
 * Has no instance fields; each override casts its argument or builds fresh objects, so the two
 * companion instances behave the same.
 */
class AdShowCounter : p1_2, dc_2, l00, z52, xq0 {

    /**
     * Casts data to y31, so any other type fails the cast; values are nested under request,
     * response and flags keys, and the headers pass through r_2.B.c.F before being stored.
     */
    override fun i(data: Any?): JSONObject {
        data as y31

        val json = JSONObject()
        val request = JSONObject()
        val response = JSONObject()

        request.put("base_url", data.c.b)
        request.put("signals", data.b)

        response.put("body", data.a.c)
        response.put("headers", r_2.B.c.F(data.a.b))
        response.put("response_code", data.a.a)
        response.put("latency", data.a.d)

        json.put("request", request)
        json.put("response", response)
        json.put("flags", data.c.h)

        return json
    }

    /**
     * The result comes only from ob_2.v.zza().c().
     */
    override fun zza_3(): Any? {
        val settings: q1_2 = r1_2.b
        return ob_2.v.zza().c()
    }

    /**
     * A null or non-jp0 argument fails the cast before j() is reached.
     */
    override fun h_5(data: Any?) {
        data as jp0

        data.j()
    }

    /**
     * Builds a new one-element array holding a fresh fd_2 on every call.
     */
    override fun zza(): Array<cc_2> {
        return arrayOf<cc_2>(fd_2())
    }

    companion object {
        @JvmField
        var sampleCount: Int = 0

        @JvmField
        var errorCount: Int = 0

        @JvmField
        var bufferA: h1_2? = null

        @JvmField
        var bufferB: h1_2? = null

        @JvmField
        val INSTANCE = AdShowCounter()

        @JvmField
        val EMPTY_ARRAY = arrayOf<Any?>()

        /**
         * A separate object from INSTANCE, so identity checks between the two fail.
         */
        @JvmField
        val INSTANCE_ALT = AdShowCounter()

        /**
         * AAC sampling-frequency index table read by getAacSampleRate: index 0 is 96000 Hz,
         * falling to 7350 Hz at index 12.
         */
        @JvmField
        val SAMPLE_RATE_TABLE = intArrayOf(
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350
        )

        /**
         * Maps a channel configuration value to a channel count, where -1 marks values
         * readAudioSpecificConfig rejects; for example value 7 gives 8 channels and value 8 gives
         * -1.
         */
        @JvmField
        val CHANNEL_CONFIG_TABLE =
            intArrayOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                8,
                -1,
                -1,
                -1,
                7,
                8,
                -1,
                8,
                -1
            )

        @Throws(hq::class)
        fun parseAudioSpecificConfig(audioSpecificConfig: ByteArray): dj1 {
            val bits = yi1(audioSpecificConfig, audioSpecificConfig.size)

            // Passing false skips the strict checks, so only the object type, sample rate and
            // channel configuration are taken.
            return readAudioSpecificConfig(bits, false)
        }

        fun toArrayList(vararg elements: Any?): ArrayList<Any?> {
            // Copies the varargs into a new ArrayList that can grow independently of the argument
            // array.
            if (elements.isEmpty()) return ArrayList<Any?>()
            return ArrayList<Any?>(elements.asList())
        }

        fun attachCancelHandler(
            cont: h_2<*>,
            handler: p0_2
        ) {
            val cancelHandler = q0_2(handler)

            // Any h_2 that is not an i_2 makes this cast throw ClassCastException.
            val data = cont as i_2<*>
            data.invokeOnCancellation(cancelHandler)
        }

        fun <T> getOrCreateCancellableContinuation(delegate: d_2<T>): i_2<T> {

            // Not a dispatched continuation: create a new one
            if (delegate !is e_2<*>) {
                return i_2<T>(
                    delegate,
                    0x1
                )
            }

            // Reuse the continuation held by the delegate if it can be reset
            @Suppress("UNCHECKED_CAST")
            var reusable: i_2<T>? = (delegate as e_2<T>).claimReusableCancellableContinuation()
            // A held continuation is reused only when resetStateReusable() returns true; otherwise a new one is
            // built with mode 2.
            if (reusable == null || !reusable.resetStateReusable()) {
                reusable = null
            }

            // Otherwise, allocate a new one
            return reusable ?: i_2<T>(
                delegate,
                0x2
            )
        }

        fun singletonAsList(element: Any?): MutableList<Any?> {
            // Collections.singletonList is immutable, so add, remove or set on the returned
            // MutableList throw UnsupportedOperationException.
            val data = Collections.singletonList<Any?>(element)

            return data
        }

        fun listOf(vararg elements: Any?): List<Any?> {
            // asList wraps the vararg array rather than copying it; empty input gets the shared
            // empty list.
            if (elements.isNotEmpty()) return elements.asList() else return emptyList()
        }

        fun mutableListOf(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) return ArrayList<Any?>()
            return ArrayList<Any?>(elements.asList())
        }

        fun lastIndex(list: MutableList<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        fun compactList(list: List<Any?>): List<Any?> {

            // Size 0 returns the shared empty list and size 1 an immutable singleton; larger lists
            // come back as the same object, not copied.
            val data: List<Any?> = when (list.size) {
                0 -> {
                    emptyList<Any?>()
                }

                1 -> {
                    singletonAsList(list.get(0))
                }

                else -> list
            }

            return data
        }

        fun throwIndexOverflow(): Nothing {

            throw ArithmeticException("Index overflow has happened.")
        }

        fun toTypedArray(collection: MutableCollection<Any?>): Array<Any?> {
            // Filling follows the iterator rather than trusting size, so a collection that yields
            // fewer elements returns a trimmed copy and one that yields more grows the array.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any?>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // grow by about half, capped near the maximum array size
                            var newSize = next * 3 + 1 ushr 1
                            // newSize can only be at most next when next * 3 + 1 overflowed Int;
                            // the size is then capped at 2147483645, or OutOfMemoryError is thrown
                            // if it is already there.
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // Example: a full array of length 4 with more elements left grows to
                            // (4 * 3 + 1) ushr 1 = 6.
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Example: size 5 but only 3 elements yielded returns a copy of length
                            // 3.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            // Empty collections, and those whose iterator is empty at once, all share EMPTY_ARRAY.
            return EMPTY_ARRAY
        }

        /**
         * Fills the caller's array when it can hold size elements, otherwise a new array of the
         * same component type; a longer caller array gets a null right after the last element.
         */
        fun toTypedArray(collection: MutableCollection<Any?>, thisCollection: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (thisCollection.size > 0) {
                    // An empty collection writes null at index 0 of a non-empty supplied array and
                    // returns that array.
                    thisCollection[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= thisCollection.size) {
                        thisCollection
                    } else {
                        // Reflection keeps the runtime component type of thisCollection, so a
                        // String array argument yields a String array.
                        java.lang.reflect.Array.newInstance(thisCollection.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // grow by about half, capped near the maximum array size
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            if (result === thisCollection) {
                                // Example: 3 elements written into a length-5 array set index 3 to
                                // null to mark the end.
                                thisCollection[next] = null
                                return thisCollection
                            }
                            // A newly allocated or grown array is trimmed to the number of
                            // elements actually yielded.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // Size was non-zero but the iterator was empty; handled like an empty collection.
                if (thisCollection.size > 0) {
                    thisCollection[0] = null
                }
            }
            return thisCollection
        }

        fun encodeBase64(bytes: ByteArray, urlSafe: Boolean): String {
            // Android Base64 flags: NO_WRAP (2) is always set, and urlSafe adds URL_SAFE (8) and
            // NO_PADDING (1).
            val flags = 2 or (if (urlSafe) 8 or 1 else 0)
            return Base64.encodeToString(bytes, flags)
        }

        fun decodeBase64(body: String, urlSafe: Boolean): ByteArray {
            val flags = 2 or (if (urlSafe) 8 or 1 else 0)
            val bytes = Base64.decode(body, flags)
            // An empty result from non-empty input is treated as a decoding failure.
            if (bytes.isEmpty() && body.isNotEmpty()) {
                throw IllegalArgumentException(
                    if (body.isNotEmpty()) "Unable to decode $body" else "Unable to decode $body"
                )
            }
            return bytes
        }

        @Throws(hq::class)
        fun readAudioSpecificConfig(
            bits: yi1,
            forceReadToCaptureEldCsdError: Boolean,
        ): dj1 {
            var audioObjectType = bits.c(5)
            // A value of 31 is replaced by the next bits.c(6) value plus 32, for example 6 gives
            // object type 38.
            if (audioObjectType == 31) {
                audioObjectType = bits.c(6) + 32
            }
            var sampleRate = getAacSampleRate(bits)
            var channelConfiguration = bits.c(4)

            // Built before the extension branch, so it keeps the first object type: a first type
            // of 5 followed by extension type 2 still yields mp4a.40.5.
            val codecs = "mp4a.40.$audioObjectType"

            // For types 5 and 29 a second sample rate replaces the first and a second object type
            // follows; only for type 22 is the channel configuration read again.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = getAacSampleRate(bits)
                val extensionObjectType = bits.c(5)
                audioObjectType = if (extensionObjectType == 31) bits.c(6) + 32 else extensionObjectType
                if (audioObjectType == 22) {
                    channelConfiguration = bits.c(4)
                }
            }

            // The strict path checks the object type, consumes the following fields through
            // bits.i, bits.h and bits.c in the order shown, and checks epConfig.
            if (forceReadToCaptureEldCsdError) {
                when (audioObjectType) {
                    1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                    }

                    else -> {
                        throw hq.b("Unsupported audio object type: $audioObjectType")
                    }
                }
                if (bits.i()) { // frameLengthFlag
                    Log.w("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                if (bits.i()) {
                    bits.h(14)
                }
                val extensionFlag = bits.i()
                // Only strict mode rejects configuration 0; otherwise it maps through
                // CHANNEL_CONFIG_TABLE to 0 channels and is returned.
                if (channelConfiguration == 0) {
                    throw UnsupportedOperationException()
                }
                if (audioObjectType == 6 || audioObjectType == 20) {
                    bits.h(3)
                }

                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        bits.h(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        bits.h(3)
                    }
                    bits.h(1)
                }

                // epConfig is read only for types 17, 19, 20, 21, 22 and 23, and values 2 and 3
                // throw.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = bits.c(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw hq.b(
                                "Unsupported epConfig: $epConfig"
                            )
                        }
                    }
                }
            }

            val channelCount: Int
            // Example: configuration 2 gives 2 channels, while configuration 13 maps to -1 and
            // throws hq.a.
            channelCount = CHANNEL_CONFIG_TABLE[channelConfiguration]
            if (channelCount == -1) {
                throw hq.a(null, null)
            }
            return dj1(
                sampleRate,
                channelCount,
                codecs,
            )
        }

        @Throws(hq::class)
        fun getAacSampleRate(bits: yi1): Int {
            val sampleRate: Int
            val frequencyIndex: Int = bits.c(4)
            // Index 15 (0x0f) takes the rate straight from bits.c(24), indexes 13 and 14 throw,
            // and other indexes use SAMPLE_RATE_TABLE, for example index 4 gives 44100.
            sampleRate = if (frequencyIndex == 0x0f) bits.c(24) else {
                if (frequencyIndex >= 13) {
                    throw hq.a(null, null)
                }
                SAMPLE_RATE_TABLE[frequencyIndex]
            }
            return sampleRate
        }

        fun mapChannelIndex(index: Int): Int {
            // Indexes 0 to 4 map to 2 to 6, for example 3 gives 5; any other value, negatives
            // included, gives 0.
            val data = when (index) {
                0 -> {
                    0x2
                }

                1 -> {
                    0x3
                }

                2 -> {
                    0x4
                }

                3 -> {
                    0x5
                }

                4 -> {
                    0x6
                }

                else -> {
                    0x0
                }
            }

            return data
        }
    }
}
