package datetypes;

/** Stand-in for Gson's DefaultDateTypeAdapter.DateType (its shrunk copy has no members left), the base the first commit's java.sql date type tokens extend. */
public abstract class DateTypeBase<T extends java.util.Date> {
}
