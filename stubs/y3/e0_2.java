package y3;

/** Stand-in for the animation library's value parser interface (not served): g parses a value at a scale. */
public interface e0_2 {
    Object g(z3.c_2 input, float scale) throws z3.b_2;
}
