/*
 * Backs a classic ViewPager with a fixed set of illustrated steps. Each page inflates the slider
 * item and fills its image and caption from the two parallel arrays. It then adds itself to the
 * container, which is why destroyItem removes that same view and isViewFromObject compares by
 * identity.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/**
 * One page per step: the image and the caption at the same index of the two arrays.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    public final int[] imageIds;
    public final int[] stringIds;

    public ImagePagerAdapter(Context context, int[] imageIds, int[] stringIds) {
        this.inflater = LayoutInflater.from(context);
        this.imageIds = imageIds;
        this.stringIds = stringIds;
    }

    @Override
    public int getCount() {
        // The page count comes from imageIds alone, so stringIds must be at least as long, or
        // instantiateItem throws at the first index past its end.
        return imageIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.ps_item_slider_prayer, container, false);
        ((ImageView) view.findViewById(R.id.item_image)).setImageResource(imageIds[position]);
        ((TextView) view.findViewById(R.id.item_text)).setText(stringIds[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
