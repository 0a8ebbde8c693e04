/*
 * ViewPager adapter that shows one page per image resource, each paired with a text resource. m
 * swaps both arrays and notifies the pager. Because getItemPosition reports every page as gone,
 * all pages are rebuilt from the new arrays.
 */
package prirator;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.viewpager.widget.PagerAdapter;

public final class PriraTorAdapter extends PagerAdapter {
    public int[] imageResIds = new int[0];
    public final LayoutInflater inflater;
    public int[] textResIds = new int[0];

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // The object is the view that instantiateItem returned, so the cast requires that layout's
        // root to be a LinearLayout.
        viewGroup.removeView((LinearLayout) object);
    }

    @Override
    public final int getCount() {
        // The page count follows the image array alone, so textResIds must be at least as long or
        // instantiateItem throws for the later pages.
        return this.imageResIds.length;
    }

    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    public PriraTorAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.ps_item_slider_prayer, viewGroup, false);
        ImageView imageView = (ImageView) view.findViewById(R.ViewIds.item_image);
        TextView textView = (TextView) view.findViewById(R.ViewIds.item_text);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.ViewIds.item_iamge_bg);
        // Scrolling movement lets long text scroll inside the page's TextView.
        textView.setMovementMethod(new ScrollingMovementMethod());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(this.imageResIds[i]);
        textView.setText(this.textResIds[i]);
        viewGroup.addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so an identity comparison is enough.
        return view == object;
    }

    public final void m(int[] imageResIds, int[] textResIds) {
        this.imageResIds = imageResIds;
        this.textResIds = textResIds;
        notifyDataSetChanged();
    }
}
