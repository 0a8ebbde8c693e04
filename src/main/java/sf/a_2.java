package sf;

/** The rate dialog's listener: a rating was given (d), or the dialog was put off (a), refused (b) or dismissed (c). */
public interface a_2 {
    void a();

    void b();

    void c();

    /**
     * rating is the whole star count, cast from the bar's float.
     */
    void d(int rating);
}
