package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.t_2;

import app.binding2.CallNumpadBinding;

import callbacks.NewCallResultCallback;

import app.ui.core.ClickRouter;
import app.ui.core.KeyboardViewModel;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact;

import contracts.StartActivityContract;

import runtime.Checks;

public final class IcsNewCallFragment extends o_2 {

    public static final int defaultValue = 0;

    public CallViewModel viewModel;

    public CallNumpadBinding binding;

    public KeyboardViewModel numpadViewModel;

    public n_2 launcher;

    @Override
    public final void K(Bundle savedInstanceState) {
        super.K(savedInstanceState);
        // Both view models come from the activity, so contact and typed text outlive this
        // fragment.
        viewModel =
                new l0_2(e0()).a(CallViewModel.class);
        numpadViewModel =
                new l0_2(e0()).a(KeyboardViewModel.class);
        // The launcher must be registered in onCreate, before the fragment is started.
        launcher = (n_2) d0(
                new StartActivityContract(),
                new NewCallResultCallback(this)
        );
    }

    @Override
    public final View M(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Checks.checkParameterNotNull(inflater, "inflater");
        binding = (CallNumpadBinding) ViewDataBinding.g(inflater, R.layout.ics_fragment_new_call, container, false, null);
        binding.setViewModel(viewModel);
        binding.setHandler(numpadViewModel);
        binding.p(z());
        return binding.e;
    }

    @Override
    public final void Z(View view) {
        Checks.checkParameterNotNull(view, "view");

        t_2<String> liveData = numpadViewModel.text;
        Contact contact = viewModel.contact.d();
        // Prefills the keypad with the current contact's number, or clears it when there is no
        // contact.
        liveData.j(contact != null ? contact.getNumber() : null);

        binding.mContainer.setOnClickListener(new ClickRouter(this, defaultValue));
    }
}
