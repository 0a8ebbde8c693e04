package z3;

/** Stand-in for the animation library's JSON read failure (not served). */
public class b_2 extends java.io.IOException {
}
