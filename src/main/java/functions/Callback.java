package functions;

/** A one-argument action the screens hand to their adapters and helpers. */
public interface Callback<P, R> {
    /**
     * P is the argument type and R the result type.
     */
    R call(P value);
}
