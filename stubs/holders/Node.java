package holders;

/** Stand-in for Guava's ToStringHelper.ValueHolder (Guava is not served whole), as outcomes/OutcomeRequest walks it: one value and the next holder. */
public final class Node {
    public Object value;
    public Object next;
}
