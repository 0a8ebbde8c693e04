/*
 * Exposes the three SQL type adapter factories, or null for every one of them when java.sql.Date
 * cannot be loaded, so callers must null-check before registering them.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {
		public static TypeAdapterFactory DATE_ADAPTER_FACTORY;
		public static TypeAdapterFactory TIME_ADAPTER_FACTORY;

		public static final TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;

  public static final boolean SQL_TYPES_PRESENT;

	private static boolean sqlTypesSupportPresent() {
			try {
					Class.forName("java.sql.Date");
					return true;
			} catch (ClassNotFoundException ignored) {
					return false;
			}
	}

	static {
			// The probe runs once during class initialization, and its result picks the branch
			// that fills the factory fields.
			SQL_TYPES_PRESENT = sqlTypesSupportPresent();

			if (SQL_TYPES_PRESENT) {
				DATE_ADAPTER_FACTORY = SqlDateAdapter.factory;
				TIME_ADAPTER_FACTORY = SqlTimeAdapter.factory;
				TIMESTAMP_ADAPTER_FACTORY = SqlTimestampAdapter.factory;
			} else {
					DATE_ADAPTER_FACTORY = TIME_ADAPTER_FACTORY = null;
					TIMESTAMP_ADAPTER_FACTORY = null;
			}
	}
}
