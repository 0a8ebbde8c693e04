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

import models.CalculationMethodItem;

/**
 * Adapter for the calculation method list; the row whose id matches the stored setting gets a
 * selected radio icon.
 */
public final class CalculationMethodAdapter extends RecyclerView.e_2<RecyclerView.b0_2>
{

    public final class CalculationMethodViewHolder extends RecyclerView.b0_2
    {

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

    public CalculationMethodAdapter(Context context1, List<CalculationMethodItem> list, ItemClickListener itemclicklistener)
    {
        context = context1;
        items = new ArrayList<>(list);
        listener = itemclicklistener;
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int i)
    {
        CalculationMethodItem method = (CalculationMethodItem)items.get(i);
        if(method == null)
        {
            return;
        }
        CalculationMethodViewHolder calculationmethodviewholder = (CalculationMethodViewHolder)holder;
        calculationmethodviewholder.nameView.setText(method.name);
        Context context1 = context;
        if(context1 != null)
        {
            // The stored setting is read again for every row that is bound, so after a change a
            // refresh is enough to move the check mark.
            CalculationMethodItem selected = AppSettings.getCalculationMethod(context1);
            // Ids are compared ignoring case. A null id on a list item would throw here.
            if(selected != null && method.id.equalsIgnoreCase(selected.id))
            {
                calculationmethodviewholder.checkView.setImageResource(R.drawable.ptr_radio_selected);
                return;
            }
        }
        // Resource 0 clears the icon, so a recycled row does not keep a stale check mark; this
        // also happens when the context is null.
        calculationmethodviewholder.checkView.setImageResource(0);
    }

    @Override
    public final int c()
    {
        return items.size();
    }

    @Override
    public final int e(int i)
    {
        return 0;
    }

    @Override
    public final RecyclerView.b0_2 i(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.ptr_list_calculation_method, viewgroup, false);
        return new CalculationMethodViewHolder(view);
    }
}
