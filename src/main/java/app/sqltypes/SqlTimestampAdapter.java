/*
 * Reads and writes java.sql.Timestamp by delegating to the adapter Gson already uses for
 * java.util.Date, converting through epoch milliseconds when reading.
 */
package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
	public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
		@Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			if (type.getRawType() == Timestamp.class) {
				// A null Gson fails here with NullPointerException before any adapter lookup.
				Objects.requireNonNull(gson);
				// we delegate to the existing adapter for java.util.Date
				final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
				return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter, null);
			}

			return null;
		}
	};

	public final TypeAdapter<Date> dateAdapter;

	public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter, TypeAdapterFactory factory /* never used */) {
		this.dateAdapter = dateAdapter;
	}

	@Override public Timestamp read(JsonReader in) throws java.io.IOException {
		Date date = dateAdapter.read(in);
		// A null from the delegate stays null; otherwise only millisecond precision carries over
		// into the new Timestamp.
		return date != null ? new Timestamp(date.getTime()) : null;
	}

	@Override public void write(JsonWriter out, Timestamp value) throws java.io.IOException {
		// Timestamp is a java.util.Date subclass, so it goes straight to the delegate, null
		// included.
		dateAdapter.write(out, value);
	}
}
