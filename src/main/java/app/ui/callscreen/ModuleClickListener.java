/*
 * Dispatches a click on kind. Kind 0 treats target as a ModuleAdapter and payload as the Module,
 * and calls the adapter's onModuleClick. Any other kind treats target as a ringtone row holder and
 * payload as a RingtoneActionListener, and passes the holder's adapter position to onAlarmSet.
 * Target and payload must match the kind, or the casts throw ClassCastException.
 */
package app.ui.callscreen;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Module;

import app.ringtone.ui.RingtoneAdapter;

public final class ModuleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ModuleClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            RecyclerView.ViewHolder holder = (RingtoneAdapter.RingtoneViewHolder) this.target;
            RingtoneAdapter.RingtoneActionListener listener = (RingtoneAdapter.RingtoneActionListener) this.payload;
            // getAdapterPosition returns -1 when the holder is no longer bound, and that value is
            // passed on as is.
            listener.onAlarmSet(holder.getAdapterPosition());
        } else {
            ModuleAdapter adapter = (ModuleAdapter) this.target;
            Module module = (Module) this.payload;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(module, "$module");
            adapter.onModuleClick.call(module);
        }
    }
}
