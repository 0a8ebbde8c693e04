/*
 * Marker subclass binding datetypes.DateTypeBase to java.sql.Date, adding no members.
 */
package app.sqltypes;

import java.sql.Date;

public final class SqlDateTypeToken extends datetypes.DateTypeBase<Date> {}
