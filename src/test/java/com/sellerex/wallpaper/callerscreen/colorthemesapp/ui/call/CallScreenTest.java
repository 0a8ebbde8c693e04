package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import app.binding2.CallBinding;

import com.android.internal.telecom.IInCallAdapter;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.db.AppDatabase;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;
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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /** Telecom's side of the call: the requests the app sends it. */
    final List<String> telecom = new ArrayList<>();
    Call call;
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
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    telecom.add(method.getName());
                    return null;
                });
        call = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, null), from(String.class, "tc1"),
                from(InCallAdapter.class, new InCallAdapter(adapter)), from(int.class, state),
                from(String.class, "app"), from(int.class, 35));
        Call.Details details = Shadow.newInstanceOf(Call.Details.class);
        ReflectionHelpers.setField(details, "mHandle", Uri.fromParts("tel", number, null));
        shadowOf(call).setDetails(details);
        CallService service = Robolectric.buildService(CallService.class).create().get();
        service.onCallAdded(call);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(CallActivity.class, started).setup();
        return screen.get();
    }

    /** Telecom moves the call to a new state. */
    void telecomSets(int state) {
        shadowOf(call).setState(state);
        shadowOf(call).triggerStateChanged(state);
        settle(() -> true);
    }

    static void settle(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    Fragment shown() {
        NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    <T extends ViewDataBinding> T binding() {
        return DataBindingUtil.getBinding(shown().requireView());
    }

    @After
    public void hangUp() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void incomingCallShowsTheCallerAndTheirThemeAndAcceptAnswers() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "islamic-caller-screen-db").build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.getContactDao().insert(new Contact("7", "Amina", null, "5550101", "android.resource://com.sellerex.wallpaper.callerscreen.colorthemesapp/drawable/ics_widget_bg_active"), c));
        handCall("5550101", Call.STATE_RINGING);
        settle(() -> "Amina".contentEquals(this.<CallBinding>binding().nameText.getText())
                && this.<CallBinding>binding().themeImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        CallBinding ringing = binding();
        assertEquals("Amina", ringing.nameText.getText().toString());
        Object request = ringing.themeImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals("android.resource://com.sellerex.wallpaper.callerscreen.colorthemesapp/drawable/ics_widget_bg_active", ReflectionHelpers.getField(request, "model"));

        ringing.acceptButton.performClick();
        assertEquals(List.of("answerCall"), telecom);
        telecomSets(Call.STATE_ACTIVE);
        assertTrue(shown() instanceof IcsOngoingCallFragment);
    }
}
