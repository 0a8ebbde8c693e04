/*
 * Click listener whose action depends on kind: 0 dismisses an AlertDialog and then runs a Runnable
 * passed as extra; any other value treats target as a counter-list view holder and extra as its
 * item listener, and opens an edit dialog for that row. The edit path reads the counter list from
 * the fragment's activity, fills the dialog's name and target fields from the clicked row, and
 * attaches a CounterItemSaveListener to the save button. Objects of the wrong type for the chosen
 * kind fail at the casts.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.tasbeehcounter.fragments.CounterListFragment;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import app.listeners2.CounterItemSaveListener;
import app.listeners2.CounterListCallback;

import java.util.ArrayList;
import java.util.Objects;

import adapters.CounterListAdapter;

public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: /* Exit dialog button: dismisses dialog and runs the exit callback */ {
                androidx.appcompat.app.AlertDialog alertDialog =
                    (androidx.appcompat.app.AlertDialog) target;
                Runnable onExit = (Runnable) extra;
                // A null dialog or callback throws here before anything is dismissed.
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(onExit, "$onExitConfirmed");
                // Dismisses first, so the exit callback runs with the dialog already gone.
                alertDialog.dismiss();
                onExit.run();
                break;
            }
            default: /* Counter item click: opens the edit dialog */ {
                RecyclerView.ViewHolder holder =
                    (CounterListAdapter.CounterViewHolder) target;
                CounterListAdapter.ItemListener callback =
                    (CounterListAdapter.ItemListener) extra;
                // A null holder throws NullPointerException, while a null listener just makes the
                // click do nothing.
                Objects.requireNonNull(holder);
                if (callback != null) {
                    int apos = holder.getBindingAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when the holder has no adapter
                    // position, e.g. during removal; such clicks are ignored.
                    if (apos != -1) {
                        // The listener must be a CounterListCallback; its fragment owns the dialog
                        // fields, and apos indexes the activity's counterList.
                        CounterListFragment counterFragment =
                            ((CounterListCallback) callback).fragment;
                        ArrayList<CounterListModel> counterItems =
                            counterFragment.activity.counterList;
                        boolean detached = counterFragment.getContext() == null;
                        // No dialog is built when getContext() returns null.
                        if (!detached) {
                            androidx.appcompat.app.AlertDialog.Builder builder =
                                new androidx.appcompat.app.AlertDialog.Builder(
                                    counterFragment.context);
                            // Inflated without a parent; the dialog builder attaches the view
                            // through setView.
                            View popView =
                                counterFragment.getLayoutInflater().inflate(R.layout.t_dialog_save, null);
                            // These fragment fields are reassigned on every click, so they always
                            // refer to the latest dialog's views.
                            counterFragment.nameInput = (EditText) popView.findViewById(
                                R.id.et_counter_name);
                            counterFragment.targetInput = (EditText) popView.findViewById(
                                R.id.et_target);
                            counterFragment.saveButton = (CardView) popView.findViewById(
                                R.id.btn_save);
                            counterFragment.nameInput.setText(
                                counterItems.get(apos).getItem_name());
                            counterFragment.targetInput.setText(
                                counterItems.get(apos).getItem_target());
                            builder.setView(popView);
                            androidx.appcompat.app.AlertDialog dialog = builder.create();
                            // Color 0 is fully transparent, so the inflated layout draws its own
                            // background; soft input mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the
                            // keyboard resizes the window.
                            ColorDrawable drawable = new ColorDrawable(0);
                            dialog.getWindow().setBackgroundDrawable(drawable);
                            dialog.getWindow().setSoftInputMode(16);
                            dialog.show();
                            CardView saveBtn = counterFragment.saveButton;
                            // The save listener receives the fragment, the shared list, the row
                            // position and this dialog, tying the save to that row and dialog.
                            CounterItemSaveListener saveListener =
                                new CounterItemSaveListener(
                                    counterFragment, counterItems, apos, dialog);
                            saveBtn.setOnClickListener(saveListener);
                            dialog.show();
                        }
                    }
                }
                break;
            }
        }
    }

    public ItemClickHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

}
