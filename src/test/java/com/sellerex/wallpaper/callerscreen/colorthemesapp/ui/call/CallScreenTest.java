/*
 * Exercises the call screens with no telephony stack behind them. A Call is built through
 * reflection around an in-call adapter proxy that only records the names of the requests the app
 * sends. The Call is handed to CallService, and the activity that service starts is launched with
 * a full lifecycle. Later telecom states are fed through the shadowed Call, and settle() runs the
 * main looper in 20 ms steps until a condition holds. Tests read the fragment on top of the call
 * activity's nav host and its data binding, then check the started intents, the audio state and
 * the state in the CallController singleton. A stub contacts provider answers for a single number.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import app.binding2.CallBinding;
import app.binding2.CallScreenBinding;
import app.binding2.DialpadBindingImpl;
import app.binding2.IcsNumpadBinding;
import app.binding2.IcsOngoingCallBinding;
import app.contacts.CallController;

import com.android.internal.telecom.IInCallAdapter;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.db.AppDatabase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.MyPhoneStateListener;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.service.CallService;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * The content URI of a bundled drawable. It is stored as the known contact's theme so that the
     * test can match it against the image request's model.
     */
    static final String AMINA_THEME = "android.resource://com.sellerex.wallpaper.callerscreen.colorthemesapp/drawable/ics_widget_bg_active";
    /** Telecom's side of the call: the requests the app sends it. */
    final List<String> telecom = new ArrayList<>();
    Call call;
    /**
     * Set by handCall or dial and destroyed in hangUp.
     */
    ActivityController<CallActivity> screen;

    /** The device's contacts: one caller, Amina. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            if (uri.getLastPathSegment().equals("5550101")) cursor.addRow(new Object[]{"7", "Amina", null, "5550101"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Telecom hands CallService a call in the given state; the screen it starts is launched. */
    CallActivity handCall(String number, int state) {
        // Order matters here. The provider is registered before the service looks up the caller,
        // and the Call has its details before onCallAdded reads them.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Every IInCallAdapter method records its own name and returns null, so answer, reject and
        // disconnect reach no telephony.
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    telecom.add(method.getName());
                    return null;
                });
        // Call's constructor is not public, so it is invoked through reflection with a null Phone,
        // the id tc1, the wrapped recording adapter and the starting state.
        call = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, null), from(String.class, "tc1"),
                from(InCallAdapter.class, new InCallAdapter(adapter)), from(int.class, state),
                from(String.class, "app"), from(int.class, 35));
        Call.Details details = Shadow.newInstanceOf(Call.Details.class);
        // The handle is a tel: URI built from the number, which is where the app reads the
        // caller's number.
        ReflectionHelpers.setField(details, "mHandle", Uri.fromParts("tel", number, null));
        shadowOf(call).setDetails(details);
        CallService service = Robolectric.buildService(CallService.class).create().get();
        service.onCallAdded(call);
        // onCallAdded is expected to start the call activity. That intent is then run through a
        // full create-start-resume with setup().
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(CallActivity.class, started).setup();
        return screen.get();
    }

    /** Telecom moves the call to a new state. */
    void telecomSets(int state) {
        // setState changes what getState returns. triggerStateChanged then notifies the callbacks
        // the app registered.
        shadowOf(call).setState(state);
        shadowOf(call).triggerStateChanged(state);
        settle(() -> true);
    }

    /**
     * Runs at most 300 rounds of 20 ms looper time, 6 s of app time in all, with 5 ms real sleeps
     * so that background threads can post back. It returns early once done holds. Otherwise it
     * returns silently and leaves the asserts that follow to fail.
     */
    static void settle(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    Fragment shown() {
        // The call activity has its own nav host in fragmentContainerView2. Its primary navigation
        // fragment is the screen on top.
        NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends ViewDataBinding> T binding() {
        // The caller chooses the binding type. A wrong choice fails with a ClassCastException
        // where the result is used.
        return DataBindingUtil.getBinding(shown().requireView());
    }

    /** The intent the call screen started last. */
    static Intent started() {
        // Takes the next intent from Robolectric's queue of started activities, or null when the
        // queue is empty. Each call removes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A call handed in and declined: Telecom ends it and the end-of-call screen shows. */
    CallScreenBinding declined(String number) {
        handCall(number, Call.STATE_RINGING);
        // The caller lookup is asynchronous, so this waits for the name to appear before
        // declining.
        settle(() -> this.<CallBinding>binding().nameText.getText().length() > 0);
        this.<CallBinding>binding().declineButton.performClick();
        // Decline sends only rejectCall. The end screen appears only after telecom reports
        // DISCONNECTED.
        assertEquals(List.of("rejectCall"), telecom);
        telecomSets(Call.STATE_DISCONNECTED);
        assertTrue(shown() instanceof IcsEndCallFragment);
        return binding();
    }

    @After
    public void hangUp() {
        // Tears down the call activity so that its fragments and observers do not run into the
        // next test.
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void incomingCallShowsTheCallerAndTheirThemeAndAcceptAnswers() throws Exception {
        // Seeds the app's database with the contact and its theme before the call arrives. The DAO
        // insert is a suspend function, so it runs inside runBlocking, and the database is closed
        // before the app opens it.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "islamic-caller-screen-db").build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.getContactDao().insert(new Contact("7", "Amina", null, "5550101", AMINA_THEME), c));
        db.close();
        handCall("5550101", Call.STATE_RINGING);
        // Waits for both the name and the image request that the image loader tags onto
        // themeImage.
        settle(() -> "Amina".contentEquals(this.<CallBinding>binding().nameText.getText())
                && this.<CallBinding>binding().themeImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        CallBinding ringing = binding();
        assertEquals("Amina", ringing.nameText.getText().toString());
        Object request = ringing.themeImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The tagged object is the image loader's request, and its model field holds the URI being
        // loaded.
        assertEquals(AMINA_THEME, ReflectionHelpers.getField(request, "model"));

        ringing.acceptButton.performClick();
        assertEquals(List.of("answerCall"), telecom);
        // Answering sends answerCall. The switch to the ongoing-call screen follows only when
        // telecom reports ACTIVE.
        telecomSets(Call.STATE_ACTIVE);
        assertTrue(shown() instanceof IcsOngoingCallFragment);
    }

    @Test
    public void ongoingCallMutesSwitchesTheSpeakerAndEndDisconnects() {
        handCall("5550101", Call.STATE_DIALING);
        // A DIALING call opens directly on the ongoing-call screen.
        assertTrue(shown() instanceof IcsOngoingCallFragment);
        IcsOngoingCallBinding ongoing = binding();
        settle(() -> "Amina".contentEquals(ongoing.mDisplayNameView.getText()));
        assertEquals("5550101", ongoing.mNumberView.getText().toString());
        AudioManager audio = (AudioManager) screen.get().getSystemService(Context.AUDIO_SERVICE);

        // The mic button toggles microphone mute on the shadowed AudioManager, first on and then
        // off.
        ongoing.mMicButton.performClick();
        settle(audio::isMicrophoneMute);
        assertTrue(audio.isMicrophoneMute());
        ongoing.mMicButton.performClick();
        settle(() -> !audio.isMicrophoneMute());
        assertFalse(audio.isMicrophoneMute());
        ongoing.mSpeakerButton.performClick();
        settle(audio::isSpeakerphoneOn);
        assertTrue(audio.isSpeakerphoneOn());

        // The button named mHoldButton is labelled Keypad. Tapping it shows the numpad in place of
        // the caller info, and mKeypadContainer then reads "Hide keypad" and reverses the swap.
        assertEquals(List.of("Keypad", "Mute", "Speaker"), List.of(label(ongoing.mHoldButton), label(ongoing.mMicButton), label(ongoing.mSpeakerButton)));
        ongoing.mHoldButton.performClick();
        settle(() -> true);
        assertEquals(View.VISIBLE, ongoing.mNumpad.getRoot().getVisibility());
        assertEquals(View.GONE, ongoing.mInfoLayout.getVisibility());
        assertEquals("Hide keypad", label(ongoing.mKeypadContainer));
        ongoing.mKeypadContainer.performClick();
        settle(() -> true);
        assertEquals(View.GONE, ongoing.mNumpad.getRoot().getVisibility());
        assertEquals(View.VISIBLE, ongoing.mInfoLayout.getVisibility());

        ongoing.mEndCallButton.performClick();
        // Ending sends only disconnectCall, and the end screen waits for DISCONNECTED.
        assertEquals(List.of("disconnectCall"), telecom);
        telecomSets(Call.STATE_DISCONNECTED);
        assertTrue(shown() instanceof IcsEndCallFragment);
    }

    @Test
    public void declinedCallEndsOnTheEndScreenWhoseSmsReplyAndButtonsOpenTheirScreens() {
        CallScreenBinding end = declined("5550101");
        assertEquals("Amina", end.contactNameText.getText().toString());

        end.smsEditText.setText("On my way");
        // overlayFrame sends the typed text as an ACTION_SENDTO smsto intent with the text in
        // sms_body. A later sms_sent broadcast makes the screen show the "Message sent" toast.
        end.overlayFrame.performClick();
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5550101", sms.getDataString());
        assertEquals("On my way", sms.getStringExtra("sms_body"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("sms_sent"));
        settle(() -> true);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());

        // muteImage opens messaging with a bare sms: URI, headerLayout opens the main activity,
        // and speakerImage moves to the new-call numpad.
        end.muteImage.performClick();
        assertEquals("sms:", started().getDataString());
        end.headerLayout.performClick();
        assertEquals(IslamicCallerScreenActivity.class.getName(), started().getComponent().getClassName());
        end.speakerImage.performClick();
        settle(() -> true);
        assertTrue(shown() instanceof IcsNewCallFragment);
    }

    @Test
    public void newCallPlacesTheTypedNumberOnceCallPhoneIsGranted() {
        declined("5550101").speakerImage.performClick();
        settle(() -> true);
        IcsNumpadBinding numpad = binding();
        assertEquals("5550101", numpad.mNumpad.searchField.getText().toString());
        ((DialpadBindingImpl) numpad.mNumpad).mboundView14.performClick();
        numpad.mNumpad.key9.performClick();
        settle(() -> true);
        assertEquals("5550109", numpad.mNumpad.searchField.getText().toString());

        // Without CALL_PHONE the tap starts no ACTION_CALL. After the permission is granted, the
        // same tap places a tel: call to the edited number.
        numpad.mContainer.performClick();
        Intent asked = started();
        assertTrue(asked == null || !Intent.ACTION_CALL.equals(asked.getAction()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        numpad.mContainer.performClick();
        settle(() -> true);
        Intent placed = started();
        assertEquals(Intent.ACTION_CALL, placed.getAction());
        assertEquals("tel:5550109", placed.getDataString());
    }

    @Test
    public void dialLinksOpenTheNumpadWithTheLinksNumberWhoseCallButtonPlacesIt() {
        // CallController is a singleton whose state survives between tests, so the dial route is
        // started from DISCONNECTED.
        CallController.INSTANCE.getCallStates().setValue(CallState.DISCONNECTED);
        // A DIAL with no data leaves the number field empty.
        assertEquals("", dial(null).mNumpad.searchField.getText().toString());
        // The first activity is destroyed here because the second launch replaces screen, and
        // hangUp tears down only the last one.
        screen.pause().stop().destroy();
        IcsNumpadBinding numpad = dial(Uri.parse("tel:03017654321"));
        assertEquals("03017654321", numpad.mNumpad.searchField.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        numpad.mContainer.performClick();
        settle(() -> true);
        Intent placed = started();
        assertEquals(Intent.ACTION_CALL, placed.getAction());
        assertEquals("tel:03017654321", placed.getDataString());
    }

    /** Another app opens a dial link; Android routes it to the activity whose filter takes DIAL. */
    IcsNumpadBinding dial(Uri link) {
        Intent dial = new Intent(Intent.ACTION_DIAL, link);
        // The target is resolved from the manifest's intent filters, so this also checks that DIAL
        // links reach CallActivity.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(dial, 0).activityInfo;
        screen = Robolectric.buildActivity(CallActivity.class, dial.setClassName(target.packageName, target.name)).setup();
        settle(() -> true);
        assertTrue(shown() instanceof IcsNewCallFragment);
        return binding();
    }

    @Test
    public void unknownNumberShowsTheNumberWithTheDefaultTheme() {
        String theme = "android.resource://com.sellerex.wallpaper.callerscreen.colorthemesapp/drawable/ics_widget_bg";
        // With no matching contact, the screen falls back to the theme stored under
        // default_theme_url and shows the bare number as the name.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", 0).edit().putString("default_theme_url", theme).commit();
        handCall("5550199", Call.STATE_RINGING);
        CallBinding ringing = binding();
        assertEquals("5550199", ringing.nameText.getText().toString());
        Object request = ringing.themeImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(theme, ReflectionHelpers.getField(request, "model"));
    }

    @Test
    public void telecomStatesPickTheScreen() {
        // States map as follows: DIALING stays DIALING with the timer hidden. ACTIVE keeps the
        // same fragment instance and shows the timer. HOLDING still reads ACTIVE. DISCONNECTED
        // switches to the end screen.
        handCall("5550101", Call.STATE_DIALING);
        assertEquals(CallState.DIALING, CallController.INSTANCE.getCallStates().getValue());
        Fragment dialing = shown();
        assertTrue(dialing instanceof IcsOngoingCallFragment);
        IcsOngoingCallBinding ongoing = binding();
        assertEquals(View.GONE, ongoing.mTimer.getVisibility());
        telecomSets(Call.STATE_ACTIVE);
        assertEquals(CallState.ACTIVE, CallController.INSTANCE.getCallStates().getValue());
        assertTrue(shown() == dialing);
        assertEquals(View.VISIBLE, ongoing.mTimer.getVisibility());
        telecomSets(Call.STATE_HOLDING);
        assertEquals(CallState.ACTIVE, CallController.INSTANCE.getCallStates().getValue());
        telecomSets(Call.STATE_DISCONNECTED);
        assertTrue(shown() instanceof IcsEndCallFragment);
    }

    @Test
    public void olderApisMapTelephonyStatesAndOpenTheScreenWhenItRings() {
        // The older-API listener does the following. IDLE with an empty number leaves the state as
        // it is and starts nothing. RINGING sets RINGING and starts CallActivity with
        // PHONE_NUMBER. OFFHOOK maps to ACTIVE, and IDLE with a number maps to DISCONNECTED.
        CallController.INSTANCE.getCallStates().setValue(CallState.ACTIVE);
        MyPhoneStateListener listener = new MyPhoneStateListener(RuntimeEnvironment.getApplication());
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertEquals(CallState.ACTIVE, CallController.INSTANCE.getCallStates().getValue());
        assertNull(started());

        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "5550101");
        assertEquals(CallState.RINGING, CallController.INSTANCE.getCallStates().getValue());
        Intent ringing = started();
        assertEquals(CallActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals("5550101", ringing.getStringExtra("PHONE_NUMBER"));
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, "5550101");
        assertEquals(CallState.ACTIVE, CallController.INSTANCE.getCallStates().getValue());
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "5550101");
        assertEquals(CallState.DISCONNECTED, CallController.INSTANCE.getCallStates().getValue());
    }

    /**
     * Returns the text of the button's first child, which must be a TextView.
     */
    private static String label(android.view.ViewGroup button) {
        return ((android.widget.TextView) button.getChildAt(0)).getText().toString();
    }
}
