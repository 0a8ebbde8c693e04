/*
 * Immutable value holding the preference keys, small-icon resource id and channel type for one
 * notification; the helper serializes it to JSON, and the alarm receiver reads it back through the
 * helper. Equality and hashing cover all five fields, so two configs match only when every key,
 * the icon and the type agree.
 */
package app.notify;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.notify.NotificationHelper.NotificationType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationConfig implements Serializable {

    @Nullable
    public final String titleKey;

    @Nullable
    public final String messageKey;

    @Nullable
    public final String frequencyKey;

    public final int smallIcon;

    @NotNull
    public final NotificationType notificationType;

    /**
     * Yields null keys, icon 0 and the DEFAULT type; loadConfig would reject such a config because
     * its message key is empty.
     */
    public NotificationConfig() {
        this(null, null, null, 0, NotificationType.DEFAULT);
    }

    public NotificationConfig(@Nullable String titleKey, @Nullable String messageKey, @Nullable String frequencyKey, int smallIcon, @NotNull NotificationType notificationType) {
        this.titleKey = titleKey;
        this.messageKey = messageKey;
        this.frequencyKey = frequencyKey;
        this.smallIcon = smallIcon;
        this.notificationType = notificationType;
    }

    @Override
    @NotNull
    public final String toString() {
        // Null keys print as the text null because they are appended as Object.
        StringBuilder sb = new StringBuilder("Notification(titleKey=");
        sb.append((Object) this.titleKey);
        sb.append(", messageKey=");
        sb.append((Object) this.messageKey);
        sb.append(", frequencyKey=");
        sb.append((Object) this.frequencyKey);
        sb.append(", smallIcon=");
        sb.append(this.smallIcon);
        sb.append(", notificationType=");
        sb.append(this.notificationType);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationConfig)) {
            return false;
        }
        NotificationConfig notificationConfig = (NotificationConfig) o;
        // Keys are compared null-safely, so two null keys count as equal; the enum is compared by
        // identity.
        return Intrinsics.areEqual(this.titleKey, notificationConfig.titleKey) && Intrinsics.areEqual(this.messageKey, notificationConfig.messageKey) && Intrinsics.areEqual(this.frequencyKey, notificationConfig.frequencyKey) && this.smallIcon == notificationConfig.smallIcon && this.notificationType == notificationConfig.notificationType;
    }

    @Override
    public final int hashCode() {
        String title = this.titleKey;
        // Standard 31-multiplier fold where a null key contributes 0; for the no-argument config
        // every term before the last is 0, so the result equals the DEFAULT constant's own hash.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String message = this.messageKey;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String frequency = this.frequencyKey;
        return ((((hashCode2 + (frequency != null ? frequency.hashCode() : 0)) * 31) + this.smallIcon) * 31) + this.notificationType.hashCode();
    }
}
