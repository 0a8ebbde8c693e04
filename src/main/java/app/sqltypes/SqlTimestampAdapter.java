package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

import app.reflect.TypeToken;
import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
	public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
		@Override public <T> TypeAdapter<T> create(JsonMapper gson, TypeToken<T> type) {
			if (type.rawType == Timestamp.class) {
				// Fails at creation time if no mapper is given, because the Date adapter is looked
				// up from it.
				Objects.requireNonNull(gson);
				// we delegate to the existing adapter for java.util.Date
				final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<>(Date.class));
				// The second constructor argument is ignored.
				return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter, null);
			}

			return null;
		}
	};

	public final TypeAdapter<Date> dateAdapter;

	public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter, TypeAdapterFactory factory /* never used */) {
		this.dateAdapter = dateAdapter;
	}

	@Override public Timestamp read(JsonReader in) {
		Date date = dateAdapter.read(in);
		// A JSON null stays null. Precision is only what getTime carries: milliseconds.
		return date != null ? new Timestamp(date.getTime()) : null;
	}

	@Override public void write(JsonWriter out, Timestamp value) {
		// Timestamp extends java.util.Date, so the Date adapter writes it in that adapter's own
		// format.
		dateAdapter.write(out, value);
	}
}
