/*
 * Lists CalculationMethod2 entries with a radio image marking the one currently stored in
 * AppSettings. Selection is not kept on the items. Each bind asks AppSettings for the current
 * method through the stored context and compares ids, so after the setting changes a rebind is
 * enough to move the mark. Taps on a row go to a SelectClickListener built from its holder.
 */
package ui.prayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prayertimes.AppSettings;

import callbacks.ItemClickListener;

import clicks.SelectClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.ArrayList;
import java.util.List;

import models.CalculationMethod2;

public final class CalculationMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final class CalculationMethodViewHolder extends RecyclerView.ViewHolder
    {

        public final CalculationMethodAdapter adapter = CalculationMethodAdapter.this;
        public final TextView nameView;
        public final ImageView checkView;

        public CalculationMethodViewHolder(View itemview)
        {
            super(itemview);
            View rootLayout = itemview.findViewById(R.id.rootLayout);
            nameView = (TextView) itemview.findViewById(R.id.txtCalculationMethodName);
            checkView = (ImageView) itemview.findViewById(R.id.imgSelected);
            rootLayout.setOnClickListener(new SelectClickListener(this, 3));
        }
    }


    public final Context context;
    public ArrayList items;
    public final ItemClickListener listener;

    public CalculationMethodAdapter(Context context1, List<CalculationMethod2> list, ItemClickListener itemclicklistener)
    {
        context = context1;
        // Copies the caller's list; the adapter offers no method to replace it.
        items = new ArrayList<>(list);
        listener = itemclicklistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        CalculationMethod2 method = (CalculationMethod2)items.get(i);
        if(method == null)
        {
            return;
        }
        CalculationMethodViewHolder calculationmethodviewholder = (CalculationMethodViewHolder)holder;
        calculationmethodviewholder.nameView.setText(method.name);
        Context context1 = context;
        // Without a context the lookup is skipped and every row shows no mark.
        if(context1 != null)
        {
            CalculationMethod2 selected = AppSettings.getCalculationMethod(context1);
            // Ids match ignoring case, so an item id "abc" is marked when the stored method's id
            // is "ABC"; a null stored method marks nothing.
            if(selected != null && method.id.equalsIgnoreCase(selected.id))
            {
                calculationmethodviewholder.checkView.setImageResource(R.drawable.ptr_radio_selected);
                return;
            }
        }
        // Resource 0 clears the image, so recycled rows lose a mark left from an earlier bind.
        calculationmethodviewholder.checkView.setImageResource(0);
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i)
    {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_calculation_method, viewgroup, false);
        return new CalculationMethodViewHolder(view);
    }
}
