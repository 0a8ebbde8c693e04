/*
 * Screen shown after a call ends. It is bound to the activity-scoped CallViewModel, so it shows
 * the same contact that CallActivity published. Its ClickHandler routes the buttons: three open
 * the app's main activity, Messages opens the SMS app with an empty sms: URI, and New Call
 * navigates to the numpad in the same nav graph. After the first session it loads a native ad, or
 * hides the ad container when ads are disabled.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import flags.AppFlags;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.IcsEndCallBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.IslamicCallerScreenActivity;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import nativead.NativeAdController;

import app.ads.nativead.NativeAdPresenter;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;


public final class IcsEndCallFragment extends Fragment {

    public CallViewModel viewModel;

    public ClickHandler handler;

    public IcsEndCallBinding binding;

    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity returns the same CallViewModel instance that CallActivity
        // filled in.
        viewModel =
                new ViewModelProvider(requireActivity()).get(CallViewModel.class);
        handler = new ClickHandler();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (IcsEndCallBinding) DataBindingUtil.inflate(inflater, R.layout.ics_fragment_end_call, container, false, null);
        binding.setViewModel(viewModel);
        binding.setHandler(handler);
        // The binding needs a lifecycle owner to observe LiveData such as viewModel.contact. Using
        // the view lifecycle stops updates once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Same first-session check as in SettingsFragment: during the first session no ad work
        // happens and the container keeps its layout visibility.
        boolean at_first_session = requireActivity()
                .getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
                .getBoolean("at_first session", true);

        if (!at_first_session) {
            if (!AppFlags.adsDisabled) {
                NativeAdController ad_Controller = new NativeAdPresenter(requireActivity());
                ad_Controller.enableKey = "enable_main_native";
                ad_Controller.adIdKey = "admob_native_id";
                LinearLayout nativeContainer = binding.nativeContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
                ad_Controller.loadNativeAd(nativeContainer, 3);
            } else {
                binding.nativeContainer.setVisibility(View.GONE);
            }
        }

        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        // navController is only set here, after the view exists. A New Call click handled before
        // this point throws the uninitialized-property exception.
        navController = Navigation.findNavController(rootView);
    }

    public final void navigateToMain() {
        // Started with no flags and without finishing the current activity, so the call screen
        // stays beneath the main screen.
        requireActivity().startActivity(new Intent(requireContext(), IslamicCallerScreenActivity.class));
    }

    public final class ClickHandler {
        public final IcsEndCallFragment fragment = IcsEndCallFragment.this;

        /**
         * Dispatches on the clicked view's id. Ids not listed do nothing, and New Call is the last
         * case, so it needs no break.
         */
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            switch (view.getId()) {
                case R.id.buttonChangeCallScreen:
                case R.id.buttonSetTheme:
                case R.id.buttonSettings:
                    navigateToMain();
                    break;
                case R.id.buttonMessages:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // An sms: URI with no recipient opens the messaging app without a preset
                    // number.
                    intent.setData(Uri.parse("sms:"));
                    requireActivity().startActivity(intent);
                    break;
                case R.id.buttonNewCall:
                    NavController controller = IcsEndCallFragment.this.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    controller.navigate(R.id.icsNewCallFragment, null, null);
            }
        }
    }

}
