/*
 * Navigates from the home fragment to the theme preview, passing the chosen screen's position and
 * URL as navigation arguments. It is invoked with a Context that must be non-null. The
 * NavController is found from the fragment's binding root view, and ThemePreviewNavArgs supplies
 * both the action id and the argument bundle.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallScreen;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeFragment;

import base.UnitResult;
import functions.Callback;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.Navigation;

public final class CallScreenSelectedAction extends Lambda implements Callback<Context, UnitResult> {
    public final HomeFragment $fragment;
    public final CallScreen $screen;

    public CallScreenSelectedAction(CallScreen callScreen, HomeFragment homeFragment) {
        super(1);
        this.$screen = callScreen;
        this.$fragment = homeFragment;
    }

    @Override // functions.Callback
    public UnitResult call(Context context) {
        invoke(context);
        return UnitResult.instance;
    }

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        ThemePreviewNavArgs themePreviewNavArgs = new ThemePreviewNavArgs();
        // For a screen that went through CallScreenAdapter.submitScreens, this is its list index
        // modulo 4, so index 6 passes 2.
        themePreviewNavArgs.args.put("position", this.$screen.getPosition());
        String url = this.$screen.getUrl();
        // The URL is checked after the position is stored but before navigation, so a null URL
        // ends the call with the exception and no navigation happens.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        themePreviewNavArgs.args.put("url", url);
        HomeFragment homeFragment = this.$fragment;
        // The fragment's binding must exist at this point. findNavController searches from this
        // view up through its parents for the NavController.
        View view = homeFragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        Navigation.findNavController(view).navigate(themePreviewNavArgs);
    }
}
