package o0;

/** Stand-in for an obfuscated generic library class that common/ExecutorHolder creates as its cache; the shrunk code calls none of its members, so it has none here. */
public final class a_2<T> {
}
