package app.ui.callscreen;

// TEMPORARY: the ringtone row branch (kinds other than 0) of
// src/main/java/app/ui/callscreen/ModuleClickListener, which stays left out while its module-tile
// branch's classes (Module, ModuleAdapter) do not compile; delete this copy when the real file compiles.

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
            listener.onAlarmSet(holder.getAdapterPosition());
        }
    }
}
