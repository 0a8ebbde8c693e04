/*
 * Models one of several request shapes in a single object, picked by the constructor used and
 * recorded in kind, with the three Object fields head, tail and value read differently per kind.
 * Kind 0 holds a URI, action and MIME type; kind 1 holds a name and a chain of Node values; kind 2
 * holds a payload and two stores; kind 3 holds a logger, database helper and preferences. The
 * influence helpers turn JSON id arrays into OutcomeInfluence entries and build or update
 * OutcomeChannelResult objects. toString renders kinds 0 and 1 and falls back to the default form
 * otherwise.
 */
package outcomes;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.n3_2;
import com.onesignal.o0_2;
import com.onesignal.q3_2;
import com.onesignal.r1_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import core.ChannelInfluences;
import core.Event;
import core.Listener;
import core.Payload;
import core.Store;
import holders.Node;
import influence.ChannelType;
import influence.InfluenceType;
import model.OutcomeChannelResult;
import model.OutcomeInfluence;

public final class OutcomeRequest implements Listener {

    /**
     * Set once per constructor: 0 for URI/action/MIME, 1 for name plus nodes, 2 for payload and
     * stores, 3 for logger/db/preferences; toString casts the fields according to this value.
     */
    public int kind;
    public final Object head;
    public final Object tail;
    public Object value;

    public OutcomeRequest(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    /**
     * A null influences adds nothing; IAM ids are appended before notification ids, so list order
     * follows that sequence.
     */
    public final void addInfluences(List<OutcomeInfluence> outcomeInfluences, ChannelInfluences influences) {
        if (influences != null) {
            JSONArray iam = (JSONArray) influences.iam;
            JSONArray notification = (JSONArray) influences.notification;

            addInfluenceIds(outcomeInfluences, iam, InfluenceType.IAM);
            addInfluenceIds(outcomeInfluences, notification, InfluenceType.NOTIFICATION);
        }
    }

    /**
     * A null array is skipped; an element that fails to read is printed and skipped while the rest
     * are still added, so ["a","b"] with NOTIFICATION appends two influences in that order.
     */
    public final void addInfluenceIds(List<OutcomeInfluence> outcomeInfluences, JSONArray influenceIds, InfluenceType influenceChannel) {
        if (influenceIds != null) {
            int size = influenceIds.length();

            for (int i = 0; i < size; i++) {
                try {
                    String influenceId = influenceIds.getString(i);
                    Intrinsics.checkNotNullExpressionValue(influenceId, "influenceId");

                    OutcomeInfluence influence = new OutcomeInfluence(influenceId, influenceChannel);
                    outcomeInfluences.add(influence);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The JSON is parsed before any field is assigned, so a JSONException leaves both the
     * influences and channelResult untouched; a channel type matching neither case returns
     * channelResult as given.
     */
    public final OutcomeChannelResult updateChannelJson(ChannelType channelType, ChannelInfluences iamInfluences, ChannelInfluences notificationInfluences, String updatedJSON, OutcomeChannelResult channelResult) throws JSONException {
        OutcomeChannelResult result = channelResult;

        switch (channelType) {
            case IAM:
                iamInfluences.iam = new JSONArray(updatedJSON);
                if (result != null) {
                    result.iamInfluences = iamInfluences;
                } else {
                    result = new OutcomeChannelResult(iamInfluences, null);
                }
                break;
            case NOTIFICATION:
                notificationInfluences.iam = new JSONArray(updatedJSON);
                if (result != null) {
                    result.notificationInfluences = notificationInfluences;
                } else {
                    result = new OutcomeChannelResult(null, notificationInfluences);
                }
                break;
        }

        return result;
    }

    /**
     * Always builds a fresh result with the other side null; a channel type matching neither case
     * returns null.
     */
    public final OutcomeChannelResult createChannelJson(ChannelType channelType, ChannelInfluences iamInfluences, ChannelInfluences notificationInfluences, String jsonArray) throws JSONException {
        OutcomeChannelResult result = null;

        switch (channelType) {
            case IAM:
                iamInfluences.notification = new JSONArray(jsonArray);
                result = new OutcomeChannelResult(iamInfluences, null);
                break;
            case NOTIFICATION:
                notificationInfluences.notification = new JSONArray(jsonArray);
                result = new OutcomeChannelResult(null, notificationInfluences);
                break;
        }

        return result;
    }

    public final boolean isOutcomesV2Enabled() {
        // The cast throws ClassCastException unless this object was built with preferences, and
        // getClass throws NullPointerException if value is null.
        o0_2 preferences = (o0_2) this.value;
        preferences.getClass();
        String key = "PREFS_OS_OUTCOMES_V2";

        String prefsName = q3_2.a;
        // Reads the flag under the key from the q3_2 store, defaulting to false when it is absent.
        return q3_2.b(prefsName, key, false);
    }

    /**
     * Null arguments are rejected by checkNotNullParameter before any field is stored.
     */
    public OutcomeRequest(r1_2 logger, n3_2 dbHelper, o0_2 preferences) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.head = logger;
        this.tail = dbHelper;
        this.value = preferences;
    }

    public OutcomeRequest(String className) {
        this.kind = 1;
        // head and value share one fresh sentinel Node; toString starts from head.next, so the
        // sentinel itself is never printed.
        this.value = this.head = new Node();
        this.tail = className;
    }

    /**
     * Any argument may be null; toString omits null parts.
     */
    public OutcomeRequest(Uri uri, String str, String str2) {
        this.kind = 0;

        this.head = uri;
        this.tail = str;
        this.value = str2;
    }

    /**
     * toString has no case for this kind and returns the default Object form.
     */
    public OutcomeRequest(Payload payload, Store store, Store otherStore) {
        this.kind = 2;
        this.head = payload;
        this.tail = store;
        this.value = otherStore;
    }

    @Override
    public final void onEvent(Object o) {
        // Throws ClassCastException for any non-Event argument.
        Event action = (Event) o;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // With only action "VIEW" set this yields "NavDeepLinkRequest{ action=VIEW }".
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest").append("{");

                if ((Uri) this.head != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) this.head));
                }

                if ((String) this.tail != null) {
                    sb.append(" action=");
                    sb.append((String) this.tail);
                }

                if ((String) this.value != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.value);
                }

                sb.append(" }");
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                return sb2;
            case 1:
                Object[] arr;

                StringBuilder result = new StringBuilder(32);
                result.append((String) this.tail);
                result.append('{');
                String prefix = "";

                Node it = (Node) ((Node) this.head).next;
                while (it != null) {
                    Object value = it.value;
                    result.append(prefix);

                    // Non-array values go through String.valueOf, so null prints as "null".
                    if (value == null || !value.getClass().isArray()) {
                        result.append(value);
                    } else {
                        // Wrapping lets deepToString expand nested and primitive arrays:
                        // int[]{1,2} becomes "[[1, 2]]", trimmed to "[1, 2]".
                        arr = new Object[]{value};
                        String deepToString = Arrays.deepToString(arr);
                        // Drop the outer brackets added by wrapping the array
                        result.append(deepToString, 1, deepToString.length() - 1);
                    }

                    it = (Node) it.next;
                    // Set only after the first entry, so separators fall between entries: name
                    // "Foo" with values 1 and null gives "Foo{1, null}".
                    prefix = ", ";
                }

                result.append('}');
                return result.toString();
        }

        // Reached for kinds 2 and 3.
        return super.toString();
    }
}
