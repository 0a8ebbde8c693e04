/*
 * Supplies one page per hadith from the first entry of primaryData, with matching text from the
 * first entry of secondaryData shown beside it. Each bind with both lists non-empty rebuilds the
 * secondary data in primary order, keeping only items whose id appears in both, then looks up the
 * bound item's text by id. Both fields must be set before the adapter is used; only index 0 of
 * each list is ever read.
 */
package app.ui.hadith;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.hadith.models.H_ApiMultipleResponse;
import com.jalvibex.hadith.models.H_HadithData;

import java.util.ArrayList;

public final class HadithSliderAdapter extends RecyclerView.Adapter<HadithSliderAdapter.HadithViewHolder> {

    /**
     * The item count is the size of the first entry's data list.
     */
    public ArrayList<H_ApiMultipleResponse> primaryData;

    public ArrayList<H_ApiMultipleResponse> secondaryData;

    @Override
    public final HadithViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.h_item_slider_hadith, parent, false);
        return new HadithViewHolder(item);
    }

    @Override
    public final void onBindViewHolder(HadithViewHolder holder, final int position) {

        // A new scrolling method on each bind lets long hadith text scroll inside its view.
        holder.hadithText.setMovementMethod(new ScrollingMovementMethod());

        // position indexes the first primary entry's data, matching getItemCount.
        if (primaryData.size() > 0) {
            holder.hadithText.setText(primaryData.get(0).getData().get(position).getTitle());
        }

        if(secondaryData.size() > 0) {
            // Here secondaryData is known to be non-empty, so only an empty primaryData leads to
            // the reset.
            if(primaryData.size() == 0 || secondaryData.size() == 0) {
                secondaryData = new ArrayList<>();
            } else {

                ArrayList<H_HadithData> hadithDataArrayList = new ArrayList<>();

                // For each primary item in order, the first secondary item with an equal id is
                // copied. Example: primary ids [2, 1, 5] and secondary ids [1, 2, 9] give [2, 1].
                for(int i=0;i<primaryData.get(0).getData().size();i++) {
                    for(int j=0;j<secondaryData.get(0).getData().size();j++) {
                        if (!(primaryData.get(0).getData().get(i).getId() == secondaryData.get(0).getData().get(j).getId())) continue;

                        hadithDataArrayList.add( new H_HadithData(
                                secondaryData.get(0).getData().get(j).getId(),
                                secondaryData.get(0).getData().get(j).getTitle(),
                                secondaryData.get(0).getData().get(j).getTranslations()));

                        break;
                    }
                }

                // The rebuilt list replaces the stored data, so later binds match against it. If
                // some ids are missing, the list is shorter than primary, so the text is looked
                // up by id below.
                secondaryData.get(0).setData(hadithDataArrayList);

            }
            // Stays empty when no secondary item has the bound item's id.
            CharSequence arabicTitle = "";
            for (int k = 0; k < secondaryData.get(0).getData().size(); k++) {
                if (secondaryData.get(0).getData().get(k).getId() == primaryData.get(0).getData().get(position).getId()) {
                    arabicTitle = secondaryData.get(0).getData().get(k).getTitle();
                    break;
                }
            }
            holder.arabicText.setText(arabicTitle);
        }

    }

    @Override
    public final int getItemCount() {
        // With no primary data, no pages are shown.
        if (primaryData.size() == 0) {
            return 0;
        } else {
            return primaryData.get(0).getData().size();
        }
    }

    /**
     * Caches both text views once per inflated item so binding does no lookups.
     */
    public static final class HadithViewHolder extends RecyclerView.ViewHolder {

        public final TextView hadithText;

        public final TextView arabicText;

        public HadithViewHolder(View itemView) {
            super(itemView);
            hadithText = itemView.findViewById(R.id.item_hadith);
            arabicText = itemView.findViewById(R.id.item_hadith_arabic);
        }

    }
}
