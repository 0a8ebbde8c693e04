/*
 * Navigation directions for the home-to-theme-preview action, holding url and position in a map.
 * getArguments turns the map into a bundle and falls back to "none" and 0 when a key is missing.
 * getPosition, hashCode and toString unbox position directly and so need it set. equals compares
 * key presence first and then the values.
 */
package app.ui.callscreen;

import android.os.Bundle;

import androidx.appcompat.widget.s0_2;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ThemePreviewNavArgs implements NavDirections {
    public final HashMap args;

    public ThemePreviewNavArgs() {
        this.args = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A missing url key gives "none", while a url key mapped to null puts null into the
        // bundle.
        if (this.args.containsKey("url")) {
            bundle.putString("url", (String) this.args.get("url"));
        } else {
            bundle.putString("url", "none");
        }
        if (this.args.containsKey("position")) {
            // The stored value must be an Integer. The boxed int put in by
            // CallScreenSelectedAction satisfies this.
            bundle.putInt("position", ((Integer) this.args.get("position")).intValue());
        } else {
            bundle.putInt("position", 0);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_themePreviewFragment;
    }

    public String getUrl() {
        return (String) this.args.get("url");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThemePreviewNavArgs themePreviewNavArgs = (ThemePreviewNavArgs) obj;
        // Key presence is compared first, so a missing url and a url key mapped to null are
        // unequal even though getUrl returns null for both.
        if (this.args.containsKey("url") != themePreviewNavArgs.args.containsKey("url")) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(themePreviewNavArgs.getUrl())) {
                return false;
            }
        } else if (themePreviewNavArgs.getUrl() != null) {
            return false;
        }
        if (this.args.containsKey("position") != themePreviewNavArgs.args.containsKey("position")) {
            return false;
        }
        // When both sides lack a position, the presence check passes and the unboxing here throws
        // NullPointerException. Equality therefore needs position set on both sides.
        return getPosition() == themePreviewNavArgs.getPosition();
    }

    @Override
    public int hashCode() {
        // Example: with a null url and position 3, the hash is ((0 + 31) * 31 + 3) * 31 + the
        // fixed constant = 964 * 31 + constant = 29884 + constant.
        return ((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + getPosition()) * 31 + 2131296333;
    }

    @Override
    public String toString() {
        StringBuilder builder = s0_2.c("ActionHomeFragmentToThemePreviewFragment(actionId=", R.id.action_homeFragment_to_themePreviewFragment, "){url=");
        builder.append(getUrl());
        builder.append(", position=");
        builder.append(getPosition());
        builder.append("}");
        return builder.toString();
    }

    public int getPosition() {
        // Unboxes with no default, unlike getArguments, so a missing position throws
        // NullPointerException.
        return ((Integer) this.args.get("position")).intValue();
    }
}
