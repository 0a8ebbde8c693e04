/*
 * Converts java.sql.Time to and from 12-hour clock strings for Gson, in the same way as the date
 * adapter: an exact-type factory, JSON null passthrough and a JsonSyntaxException on unparseable
 * text.
 */
package app.sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
	public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
		@Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
		}
	};

	/**
	 * Hours run 01 to 12 with an AM/PM marker, so 14:05:09 is written as "02:05:09 PM" in an
	 * English locale; the pattern has no date fields.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

	@Override public Time read(JsonReader in) throws java.io.IOException {
		Time sqlTime;

		// token 9 is a JSON null
		if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
			in.nextNull();
			sqlTime = null;
		} else {
			String s = in.nextString();

			try {
				synchronized (this) {
					java.util.Date utilDate = format.parse(s);
					// The Time keeps every millisecond the parser produced, including whatever
					// date part it filled in by default.
					sqlTime = new Time(utilDate.getTime());
				}
			} catch (ParseException e) {
				throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
			}
		}

		return sqlTime;
	}

	@Override public void write(JsonWriter out, Time value) throws java.io.IOException {
		if (value == null) {
			out.nullValue();
		} else {
			String timeString;

			synchronized (this) {
				// Formatting shares the parser's instance, so it is locked on the same object.
				timeString = format.format(value);
			}

			out.value(timeString);
		}
	}
}
