package app.eventloop;

/** Stand-in for an obfuscated coroutines-library type of two fields of the merged app/codec/AdShowCounter holder (bufferA, bufferB) that nothing reads. */
public final class h1_2 {
}
