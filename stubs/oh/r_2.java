package oh;

/** Stand-in for an obfuscated HTTP URL type of the shrunk app (only null-checked by the merged MediaTrackUtils). */
public final class r_2 {
}
