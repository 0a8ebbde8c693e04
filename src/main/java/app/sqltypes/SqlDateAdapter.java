/*
 * Converts java.sql.Date to and from JSON strings for Gson. Its factory hands out a fresh adapter
 * only when the requested raw type is exactly java.sql.Date. JSON null passes through as null, and
 * text that fails to parse becomes a JsonSyntaxException carrying the text and the JSON path.
 */
package app.sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlDateAdapter extends TypeAdapter<Date> {
	public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
		@Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			// Returning null tells Gson this factory does not handle the type, so Gson consults
			// other factories; the unchecked cast matches because the raw type was just compared.
			return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
		}
	};

	/**
	 * Pattern is month abbreviation, unpadded day and four-digit year in the default locale.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	@Override public Date read(JsonReader in) throws java.io.IOException {
		Date date;

		// token 9 is a JSON null
		if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
			in.nextNull();
			date = null;
		} else {
			String s = in.nextString();

			try {
				// SimpleDateFormat keeps parse state in the instance, so parse and format calls on
				// the shared field are serialized on this adapter.
				synchronized (this) {
					java.util.Date utilDate = format.parse(s);
					date = new Date(utilDate.getTime());
				}
			} catch (ParseException e) {
				throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
			}
		}

		return date;
	}

	@Override public void write(JsonWriter out, Date value) throws java.io.IOException {
		if (value == null) {
			out.nullValue();
		} else {
			String dateString;

			synchronized (this) {
				dateString = format.format(value);
			}

			out.value(dateString);
		}
	}
}
