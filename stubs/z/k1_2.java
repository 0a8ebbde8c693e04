package z;

/** Stand-in for CameraX's video-capture use case type (z.k1_2). */
public final class k1_2 {
}
