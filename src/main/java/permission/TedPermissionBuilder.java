package permission;

import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

import rb.a_2;
import rb.b_2;
import rb.i_2;

import v0.e_2;

public final class TedPermissionBuilder extends a_2<TedPermissionBuilder> {
    public final void request() {
        // The listener is checked first, so a builder missing both reports the missing listener.
        b_2 permissionListener = this.b;
        if (permissionListener != null) {
            if (!e_2.d(this.c)) {
                // Below API 23 permissions are granted at install, so the listener's a() runs at
                // once without a screen.
                if (Build.VERSION.SDK_INT < 23) {
                    this.b.a();
                    return;
                }
                Intent intent = new Intent(this.a, TedPermissionActivity.class);
                intent.putExtra("permissions", this.c);
                intent.putExtra("rationale_title", (CharSequence) null);
                intent.putExtra("rationale_message", (CharSequence) null);
                intent.putExtra("deny_title", (CharSequence) null);
                intent.putExtra("deny_message", this.d);
                intent.putExtra("package_name", this.a.getPackageName());
                intent.putExtra("setting_button", this.e);
                intent.putExtra("denied_dialog_close_text", (CharSequence) this.f);
                intent.putExtra("rationale_confirm_text", (CharSequence) this.g);
                intent.putExtra("setting_button_text", (CharSequence) null);
                intent.putExtra("screen_orientation", this.h);
                // FLAG_ACTIVITY_NEW_TASK, which lets a context that isn't an activity start it,
                // and FLAG_ACTIVITY_NO_USER_ACTION.
                intent.addFlags(268435456);
                intent.addFlags(262144);
                if (TedPermissionActivity.b0 == null) {
                    TedPermissionActivity.b0 = new ArrayDeque<>();
                }
                // Pushed on the shared static stack before the launch, so it is in place by the
                // time the activity starts.
                TedPermissionActivity.b0.push(this.b);
                this.a.startActivity(intent);
                // Each permission is marked as no longer a first request once the screen is
                // launched.
                for (String str : this.c) {
                    i_2.a.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit().putBoolean("IS_FIRST_REQUEST_" + str, false).apply();
                }
                return;
            }
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }
        throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
    }
}
