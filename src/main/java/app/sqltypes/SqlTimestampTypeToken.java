/*
 * Marker subclass binding datetypes.DateTypeBase to java.sql.Timestamp, adding no members.
 */
package app.sqltypes;

import java.sql.Timestamp;

public final class SqlTimestampTypeToken extends datetypes.DateTypeBase<Timestamp> {}
