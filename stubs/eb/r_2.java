package eb;

/** Stand-in for a Firebase component factory (eb.r_2): a makes the component. */
public interface r_2 {
    Object a() throws Exception;
}
