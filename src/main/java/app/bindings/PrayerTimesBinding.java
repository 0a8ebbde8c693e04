/*
 * Groups thirty views of one prayer-times layout: for each of asr, dhuhr, facr, isha, magrib and
 * sunrise, an alarm LinearLayout, an icon, an alarm icon, a label TextView and a time TextView.
 * The static bind method looks up each of these under a root view in a fixed order, stops at the
 * first lookup that yields null and throws with that view's resource name. Only when all thirty
 * are found does it call the constructor, which stores them in final fields. ContentBinding and
 * FooterBinding each hold one of these.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import y7.b_2;

/**
 * Every field is public and final, so callers read views straight from an instance instead of
 * searching the view hierarchy again.
 */
public final class PrayerTimesBinding {

    /**
     * Found by bind under R.ViewIds.asrAlarmLayout, the first ID it tries, so if this view is
     * absent it is reported ahead of any other missing view.
     */
    @NonNull
    public final LinearLayout asrAlarmLayout;

    /**
     * Found under R.ViewIds.dhuhrAlarmLayout, looked up only after the asr alarm layout was found.
     */
    @NonNull
    public final LinearLayout dhuhrAlarmLayout;

    /**
     * Found under R.ViewIds.facrAlarmLayout; the alarm layouts for isha, magrib and sunrise are
     * looked up much later, after all twelve icons.
     */
    @NonNull
    public final LinearLayout facrAlarmLayout;

    /**
     * Found under R.ViewIds.imgAsr: icon IDs use an img prefix rather than the field name, so
     * renaming this field does not change which view is bound.
     */
    @NonNull
    public final ImageView asrIcon;

    /**
     * Found under R.ViewIds.imgAsrAlarm, the Alarm-suffixed ID beside imgAsr.
     */
    @NonNull
    public final ImageView asrAlarmIcon;

    /**
     * Found under R.ViewIds.imgDhuhr.
     */
    @NonNull
    public final ImageView dhuhrIcon;

    /**
     * Found under R.ViewIds.imgDhuhrAlarm.
     */
    @NonNull
    public final ImageView dhuhrAlarmIcon;

    /**
     * Found under R.ViewIds.imgFacr.
     */
    @NonNull
    public final ImageView facrIcon;

    /**
     * Found under R.ViewIds.imgFacrAlarm.
     */
    @NonNull
    public final ImageView facrAlarmIcon;

    /**
     * Found under R.ViewIds.imgIsha.
     */
    @NonNull
    public final ImageView ishaIcon;

    /**
     * Found under R.ViewIds.imgIshaAlarm.
     */
    @NonNull
    public final ImageView ishaAlarmIcon;

    /**
     * Found under R.ViewIds.imgMagrib.
     */
    @NonNull
    public final ImageView magribIcon;

    /**
     * Found under R.ViewIds.imgMagribAlarm.
     */
    @NonNull
    public final ImageView magribAlarmIcon;

    /**
     * Found under R.ViewIds.imgSunrise.
     */
    @NonNull
    public final ImageView sunriseIcon;

    /**
     * Found under R.ViewIds.imgSunriseAlarm, the last icon lookup; the three remaining alarm
     * layouts follow it.
     */
    @NonNull
    public final ImageView sunriseAlarmIcon;

    /**
     * Found under R.ViewIds.ishaAlarmLayout; declared after the icons, matching its position in
     * the lookup chain in bind.
     */
    @NonNull
    public final LinearLayout ishaAlarmLayout;

    /**
     * Found under R.ViewIds.magribAlarmLayout.
     */
    @NonNull
    public final LinearLayout magribAlarmLayout;

    /**
     * Found under R.ViewIds.sunriseAlarmLayout, the last alarm layout looked up before the text
     * views.
     */
    @NonNull
    public final LinearLayout sunriseAlarmLayout;

    /**
     * Found under R.ViewIds.txtAsr; each label field maps to a txt-prefixed ID, and its paired
     * time field to the same ID with a Time suffix.
     */
    @NonNull
    public final TextView asrLabel;

    /**
     * Found under R.ViewIds.txtAsrTime.
     */
    @NonNull
    public final TextView asrTime;

    /**
     * Found under R.ViewIds.txtDhuhr.
     */
    @NonNull
    public final TextView dhuhrLabel;

    /**
     * Found under R.ViewIds.txtDhuhrTime.
     */
    @NonNull
    public final TextView dhuhrTime;


    /**
     * Found under R.ViewIds.txtFacr.
     */
    @NonNull
    public final TextView facrLabel;

    /**
     * Found under R.ViewIds.txtFacrTime.
     */
    @NonNull
    public final TextView facrTime;

    /**
     * Found under R.ViewIds.txtIsha.
     */
    @NonNull
    public final TextView ishaLabel;

    /**
     * Found under R.ViewIds.txtIshaTime.
     */
    @NonNull
    public final TextView ishaTime;

    /**
     * Found under R.ViewIds.txtMagrib.
     */
    @NonNull
    public final TextView magribLabel;

    /**
     * Found under R.ViewIds.txtMagribTime.
     */
    @NonNull
    public final TextView magribTime;

    /**
     * Found under R.ViewIds.txtSunrise.
     */
    @NonNull
    public final TextView sunriseLabel;

    /**
     * Found under R.ViewIds.txtSunriseTime, the last lookup in bind, so its absence is reported
     * only when every other view was found.
     */
    @NonNull
    public final TextView sunriseTime;



    /**
     * Stores each argument unchanged with no lookup or null check, so callers must pass non-null
     * views themselves. Parameters follow the field declaration order, which is also the lookup
     * order in bind.
     */
    public PrayerTimesBinding(@NonNull LinearLayout asrAlarmLayout,
            @NonNull LinearLayout dhuhrAlarmLayout, @NonNull LinearLayout facrAlarmLayout,
            @NonNull ImageView asrIcon, @NonNull ImageView asrAlarmIcon, @NonNull ImageView dhuhrIcon,
            @NonNull ImageView dhuhrAlarmIcon, @NonNull ImageView facrIcon,
            @NonNull ImageView facrAlarmIcon, @NonNull ImageView ishaIcon, @NonNull ImageView ishaAlarmIcon,
            @NonNull ImageView magribIcon, @NonNull ImageView magribAlarmIcon,
            @NonNull ImageView sunriseIcon, @NonNull ImageView sunriseAlarmIcon, @NonNull LinearLayout ishaAlarmLayout,
            @NonNull LinearLayout magribAlarmLayout, @NonNull LinearLayout sunriseAlarmLayout,
            @NonNull TextView asrLabel, @NonNull TextView asrTime, @NonNull TextView dhuhrLabel,
            @NonNull TextView dhuhrTime, @NonNull TextView facrLabel,
            @NonNull TextView facrTime, @NonNull TextView ishaLabel, @NonNull TextView ishaTime,
            @NonNull TextView magribLabel, @NonNull TextView magribTime,
            @NonNull TextView sunriseLabel, @NonNull TextView sunriseTime) {

        // Many parameters share a type, so a swapped argument compiles without complaint; call
        // sites must match this parameter order exactly.
        this.asrAlarmLayout = asrAlarmLayout;
        this.dhuhrAlarmLayout = dhuhrAlarmLayout;
        this.facrAlarmLayout = facrAlarmLayout;
        this.asrIcon = asrIcon;
        this.asrAlarmIcon = asrAlarmIcon;
        this.dhuhrIcon = dhuhrIcon;
        this.dhuhrAlarmIcon = dhuhrAlarmIcon;
        this.facrIcon = facrIcon;
        this.facrAlarmIcon = facrAlarmIcon;
        this.ishaIcon = ishaIcon;
        this.ishaAlarmIcon = ishaAlarmIcon;
        this.magribIcon = magribIcon;
        this.magribAlarmIcon = magribAlarmIcon;
        this.sunriseIcon = sunriseIcon;
        this.sunriseAlarmIcon = sunriseAlarmIcon;
        this.ishaAlarmLayout = ishaAlarmLayout;
        this.magribAlarmLayout = magribAlarmLayout;
        this.sunriseAlarmLayout = sunriseAlarmLayout;
        this.asrLabel = asrLabel;
        this.asrTime = asrTime;
        this.dhuhrLabel = dhuhrLabel;
        this.dhuhrTime = dhuhrTime;
        this.facrLabel = facrLabel;
        this.facrTime = facrTime;
        this.ishaLabel = ishaLabel;
        this.ishaTime = ishaTime;
        this.magribLabel = magribLabel;
        this.magribTime = magribTime;
        this.sunriseLabel = sunriseLabel;
        this.sunriseTime = sunriseTime;

    }


    /**
     * Builds a binding from an inflated root view. Each lookup is nested inside the success branch
     * of the one before, so the first null result skips every later lookup and falls through to
     * the throw at the end. For example, if the view under R.ViewIds.imgFacr is absent, the
     * lookups for the three alarm layouts and the first five icons succeed, id equals
     * R.ViewIds.imgFacr when control reaches the throw, and the message names that resource.
     */
    public static PrayerTimesBinding bind(@NonNull View rootView) {

        // Seeded with the first ID before its lookup, so a failure on the very first view is still
        // reported by name.
        int id = R.ViewIds.asrAlarmLayout;
        // The cast throws ClassCastException when the view found under this ID has a different
        // type; a null result passes the cast and is caught by the test below.
        @Nullable LinearLayout asrAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.asrAlarmLayout);
        // There is no else branch: a null here drops straight to the error after the nested
        // blocks.
        if (asrAlarmLayout != null) {
            // id is reassigned before each lookup, not after, because the throw needs the ID that
            // failed rather than the last one that succeeded.
            id = R.ViewIds.dhuhrAlarmLayout;
            @Nullable LinearLayout dhuhrAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.dhuhrAlarmLayout);
            if (dhuhrAlarmLayout != null) {
                id = R.ViewIds.facrAlarmLayout;
                @Nullable LinearLayout facrAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.facrAlarmLayout);
                if (facrAlarmLayout != null) {
                    // Icon lookups begin here with img-prefixed IDs, each step repeating the same
                    // pattern: record the ID, look up, test for null.
                    id = R.ViewIds.imgAsr;
                    @Nullable ImageView asrIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgAsr);
                    if (asrIcon != null) {
                        id = R.ViewIds.imgAsrAlarm;
                        @Nullable ImageView asrAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgAsrAlarm);
                        if (asrAlarmIcon != null) {
                            id = R.ViewIds.imgDhuhr;
                            @Nullable ImageView dhuhrIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgDhuhr);
                            if (dhuhrIcon != null) {
                                id = R.ViewIds.imgDhuhrAlarm;
                                @Nullable ImageView dhuhrAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgDhuhrAlarm);
                                if (dhuhrAlarmIcon != null) {
                                    id = R.ViewIds.imgFacr;
                                    @Nullable ImageView facrIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgFacr);
                                    if (facrIcon != null) {
                                        id = R.ViewIds.imgFacrAlarm;
                                        @Nullable ImageView facrAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgFacrAlarm);
                                        if (facrAlarmIcon != null) {
                                            id = R.ViewIds.imgIsha;
                                            @Nullable ImageView ishaIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgIsha);
                                            if (ishaIcon != null) {
                                                id = R.ViewIds.imgIshaAlarm;
                                                @Nullable ImageView ishaAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgIshaAlarm);
                                                if (ishaAlarmIcon != null) {
                                                    id = R.ViewIds.imgMagrib;
                                                    @Nullable ImageView magribIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgMagrib);
                                                    if (magribIcon != null) {
                                                        id = R.ViewIds.imgMagribAlarm;
                                                        @Nullable ImageView magribAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgMagribAlarm);
                                                        if (magribAlarmIcon != null) {
                                                            id = R.ViewIds.imgSunrise;
                                                            @Nullable ImageView sunriseIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgSunrise);
                                                            if (sunriseIcon != null) {
                                                                id = R.ViewIds.imgSunriseAlarm;
                                                                @Nullable ImageView sunriseAlarmIcon = (ImageView) b_2.findChildViewById(rootView, R.ViewIds.imgSunriseAlarm);
                                                                // All twelve icons are bound once this test passes;
                                                                // the chain then returns to the alarm layouts for
                                                                // isha, magrib and sunrise.
                                                                if (sunriseAlarmIcon != null) {
                                                                    id = R.ViewIds.ishaAlarmLayout;
                                                                    @Nullable LinearLayout ishaAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.ishaAlarmLayout);
                                                                    if (ishaAlarmLayout != null) {
                                                                        id = R.ViewIds.magribAlarmLayout;
                                                                        @Nullable LinearLayout magribAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.magribAlarmLayout);
                                                                        if (magribAlarmLayout != null) {
                                                                            id = R.ViewIds.sunriseAlarmLayout;
                                                                            @Nullable LinearLayout sunriseAlarmLayout = (LinearLayout) b_2.findChildViewById(rootView, R.ViewIds.sunriseAlarmLayout);
                                                                            if (sunriseAlarmLayout != null) {
                                                                                // Label and time lookups start here, alternating
                                                                                // label then time for each prayer in the order asr,
                                                                                // dhuhr, facr, isha, magrib, sunrise.
                                                                                id = R.ViewIds.txtAsr;
                                                                                @Nullable TextView asrLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtAsr);
                                                                                if (asrLabel != null) {
                                                                                    id = R.ViewIds.txtAsrTime;
                                                                                    @Nullable TextView asrTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtAsrTime);
                                                                                    if (asrTime != null) {
                                                                                        id = R.ViewIds.txtDhuhr;
                                                                                        @Nullable TextView dhuhrLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtDhuhr);
                                                                                        if (dhuhrLabel != null) {
                                                                                            id = R.ViewIds.txtDhuhrTime;
                                                                                            @Nullable TextView dhuhrTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtDhuhrTime);
                                                                                            if (dhuhrTime != null) {
                                                                                                id = R.ViewIds.txtFacr;
                                                                                                @Nullable TextView facrLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtFacr);
                                                                                                if (facrLabel != null) {
                                                                                                    id = R.ViewIds.txtFacrTime;
                                                                                                    @Nullable TextView facrTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtFacrTime);
                                                                                                    if (facrTime != null) {
                                                                                                        id = R.ViewIds.txtIsha;
                                                                                                        @Nullable TextView ishaLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtIsha);
                                                                                                        if (ishaLabel != null) {
                                                                                                            id = R.ViewIds.txtIshaTime;
                                                                                                            @Nullable TextView ishaTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtIshaTime);
                                                                                                            if (ishaTime != null) {
                                                                                                                id = R.ViewIds.txtMagrib;
                                                                                                                @Nullable TextView magribLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtMagrib);
                                                                                                                if (magribLabel != null) {
                                                                                                                    id = R.ViewIds.txtMagribTime;
                                                                                                                    @Nullable TextView magribTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtMagribTime);
                                                                                                                    if (magribTime != null) {
                                                                                                                        id = R.ViewIds.txtSunrise;
                                                                                                                        @Nullable TextView sunriseLabel = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtSunrise);
                                                                                                                        if (sunriseLabel != null) {
                                                                                                                            // Last ID assignment; if this lookup succeeds, id is
                                                                                                                            // not read again.
                                                                                                                            id = R.ViewIds.txtSunriseTime;
                                                                                                                            @Nullable TextView sunriseTime = (TextView) b_2.findChildViewById(rootView, R.ViewIds.txtSunriseTime);
                                                                                                                            // This success branch is reached only when all
                                                                                                                            // thirty lookups returned non-null, the single path
                                                                                                                            // on which bind returns.
                                                                                                                            if (sunriseTime != null) {
                                                                                                                                // The root view must be a LinearLayout
                                                                                                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                                                                // Arguments are passed in the constructor's
                                                                                                                                // parameter order; adding or removing a view means
                                                                                                                                // changing the lookup chain, this call and the
                                                                                                                                // constructor together.
                                                                                                                                return new PrayerTimesBinding(asrAlarmLayout,
                                                                                                                                        dhuhrAlarmLayout, facrAlarmLayout, asrIcon,
                                                                                                                                        asrAlarmIcon, dhuhrIcon, dhuhrAlarmIcon, facrIcon,
                                                                                                                                        facrAlarmIcon, ishaIcon, ishaAlarmIcon, magribIcon,
                                                                                                                                        magribAlarmIcon, sunriseIcon, sunriseAlarmIcon,
                                                                                                                                        ishaAlarmLayout, magribAlarmLayout,
                                                                                                                                        sunriseAlarmLayout, asrLabel, asrTime,
                                                                                                                                        dhuhrLabel, dhuhrTime,
                                                                                                                                        facrLabel, facrTime, ishaLabel,
                                                                                                                                        ishaTime, magribLabel, magribTime,
                                                                                                                                        sunriseLabel, sunriseTime);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's ID, and
        // getResourceName turns it into the resource's full name, throwing
        // Resources.NotFoundException if the ID has no resource.
        String missingId =  rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view surfaces as this NullPointerException naming the
        // view, which callers must catch if they want to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
