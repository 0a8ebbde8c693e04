package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The obfuscated name of androidx.fragment.app.Fragment in the decompiled code: it extends the real
 * Fragment and hands each obfuscated member on to the real one (K onCreate, M onCreateView,
 * Z onViewCreated, V onResume; e0 requireActivity, f0 requireContext, j getActivity, l getContext,
 * r getLayoutInflater, x getResources, y getString, Y onDestroyView).
 */
public class o_2 extends Fragment {

    public void K(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        K(savedInstanceState);
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    public void Z(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Z(view);
    }

    public void V() {
        super.onResume();
    }

    @Override
    public void onResume() {
        V();
    }

    // Y is onDestroyView.
    public void Y() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        Y();
    }

    public final FragmentActivity e0() {
        return requireActivity();
    }

    public final Context f0() {
        return requireContext();
    }

    public final FragmentActivity j() {
        return getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final LayoutInflater r() {
        return getLayoutInflater();
    }

    public final Resources x() {
        return getResources();
    }

    public final String y(int resId) {
        return getString(resId);
    }
}
