package z3;

/** Stand-in for the animation library's JSON reader (not served), which the merged MediaTrackUtils only hands on. */
public class c_2 {
}
