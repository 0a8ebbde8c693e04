/*
 * New-call numpad screen. It takes CallViewModel and KeyboardViewModel from the activity, so the
 * contact set by CallActivity is visible here and the typed text is held outside the fragment.
 * When the view is created, the numpad text is set to the current contact's number, or to null if
 * there is no contact. A permission request launcher registered in onCreate sends its result to
 * NewCallResultCallback.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.CallNumpadBinding;

import callbacks.NewCallResultCallback;

import app.ui.core.ClickRouter;
import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;


public final class IcsNewCallFragment extends Fragment {

    public static final int defaultValue = 0;

    public CallViewModel viewModel;

    public CallNumpadBinding binding;

    public KeyboardViewModel numpadViewModel;

    public ActivityResultLauncher<String> launcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
                new ViewModelProvider(requireActivity()).get(CallViewModel.class);
        numpadViewModel =
                new ViewModelProvider(requireActivity()).get(KeyboardViewModel.class);
        // registerForActivityResult must be called before the fragment starts, which is why it
        // runs in onCreate and not in a click handler.
        launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new NewCallResultCallback(this)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (CallNumpadBinding) DataBindingUtil.inflate(inflater, R.layout.ics_fragment_new_call, container, false, null);
        binding.setViewModel(viewModel);
        binding.setHandler(numpadViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        MutableLiveData<String> liveData = numpadViewModel.text;
        Contact contact = viewModel.contact.getValue();
        // For a dial intent without data, CallActivity sets the placeholder number to "", so the
        // numpad starts empty. For tel:123 it starts with 123.
        liveData.setValue(contact != null ? contact.getNumber() : null);

        binding.mContainer.setOnClickListener(new ClickRouter(this, defaultValue));
    }
}
