package mapping;

import android.content.Context;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Pray;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** The home header's label for the next prayer ("Asr 15:42") with the day's times beside it. */
public final class NextPrayerLabelFunction implements Function1<Pair<Pray, Map<Pray, String>>, Pair<String, Map<Pray, String>>> {
    public final Context context;

    public NextPrayerLabelFunction(Context context) {
        this.context = context;
    }

    @Override
    public Pair<String, Map<Pray, String>> invoke(Pair<Pray, Map<Pray, String>> nextPrayer) {
        if (nextPrayer == null) {
            // When no next prayer was found, null passes through.
            return null;
        }
        // The prayer's name comes from its string resource, as in the header beside it.
        String label = context.getString(nextPrayer.getFirst().getText()) + " " + nextPrayer.getSecond().get(nextPrayer.getFirst());
        // The day's times are handed on unchanged beside the label.
        return new Pair<>(label, nextPrayer.getSecond());
    }
}
