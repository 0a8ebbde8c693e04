package ra;

/** Part of the Firebase data encoders stand-in: FieldDescriptor, a field's name a. */
public final class c_2 {
    /**
     * Only the name is kept; Firebase's FieldDescriptor also carries properties.
     */
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
