package mapping;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Pray;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** The home header's label for the next prayer ("Asr 15:42") with the day's times beside it. */
public final class NextPrayerLabelFunction implements Function1<Pair<Pray, Map<Pray, String>>, Pair<String, Map<Pray, String>>> {
    public static final NextPrayerLabelFunction INSTANCE = new NextPrayerLabelFunction();

    @Override
    public Pair<String, Map<Pray, String>> invoke(Pair<Pray, Map<Pray, String>> nextPrayer) {
        if (nextPrayer == null) {
            return null;
        }
        String name = nextPrayer.getFirst().name();
        String label = name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT) + " " + nextPrayer.getSecond().get(nextPrayer.getFirst());
        return new Pair<>(label, nextPrayer.getSecond());
    }
}
