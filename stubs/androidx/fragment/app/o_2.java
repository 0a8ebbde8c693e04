package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The decompiled code's name for androidx.fragment.app.Fragment: its obfuscated members hand on to
 * the real ones (K onCreate, M onCreateView, Z onViewCreated, Y onDestroyView; l getContext,
 * j getActivity, e0 requireActivity, f0 requireContext, r getLayoutInflater, y getString).
 */
public class o_2 extends Fragment {
    public void K(Bundle savedInstanceState) {
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void Z(View view) {
    }

    public void Y() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Z(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Y();
    }

    public final Context l() {
        return getContext();
    }

    public final FragmentActivity j() {
        return getActivity();
    }

    public final FragmentActivity e0() {
        return requireActivity();
    }

    public final Context f0() {
        return requireContext();
    }

    public final LayoutInflater r() {
        return getLayoutInflater();
    }

    public final String y(int resId) {
        return getString(resId);
    }
}
