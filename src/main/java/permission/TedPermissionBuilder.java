package permission;

import com.gun0912.tedpermission.PermissionBuilder;

public final class TedPermissionBuilder extends PermissionBuilder<TedPermissionBuilder> {
    public final void request() {
        // The served PermissionBuilder.checkPermissions() does the whole request: it throws for a
        // missing listener or permissions, grants at once below API 23, else pushes the listener
        // and starts TedPermissionActivity, then marks each permission as no longer a first request.
        checkPermissions();
    }
}
