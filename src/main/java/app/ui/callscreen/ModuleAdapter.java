/*
 * Shows one row per Module enum constant, in declaration order, each bound through a data-binding
 * layout. Each bind sets a ModuleClickListener of kind 0 on the row root, and that listener hands
 * the row's module to onModuleClick. The module array is read once, in the constructor, so the
 * list of rows is fixed for the adapter's lifetime and the item count equals the number of
 * constants.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;

import base.UnitResult;
import app.binding2.ItemModuleBinding;
import functions.Callback;

public final class ModuleAdapter extends RecyclerView.Adapter {
    /**
     * Taken from Module.values() once. values() returns a new array on every call, so keeping this
     * one avoids a copy at each bind.
     */
    public final Module[] modules;
    public final Callback<Module, UnitResult> onModuleClick;

    public static final class ModuleViewHolder extends RecyclerView.ViewHolder {
        public final ItemModuleBinding binding;

        public ModuleViewHolder(ItemModuleBinding itemModuleBinding) {
            super(itemModuleBinding.getRoot());
            this.binding = itemModuleBinding;
        }
    }

    public ModuleAdapter(Callback<? super Module, UnitResult> onModuleClick) {
        // Narrows the wider callback type through an unchecked cast, so any callback that accepts
        // a Module can be passed in.
        this.onModuleClick = (Callback<Module, UnitResult>) onModuleClick;
        this.modules = Module.values();
    }

    @Override
    public int getItemCount() {
        return this.modules.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemModuleBinding itemModuleBinding = ((ModuleViewHolder) holder).binding;
        Module module = this.modules[i];
        // The listener is rebuilt at each bind, so a recycled row reports the module it now shows.
        itemModuleBinding.getRoot().setOnClickListener(new ModuleClickListener(this, module, 0));
        itemModuleBinding.setModule(module);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        ItemModuleBinding itemModuleBinding = (ItemModuleBinding) DataBindingUtil.inflate(from, R.layout.item_module, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemModuleBinding, "this");
        return new ModuleViewHolder(itemModuleBinding);
    }
}
