// TEMPORARY: copy of src/main/java/app/navigation/ClickHandler with its ringtones (1, 2) and wallpaper (3, download)
// branches alone; the original stays left out until the tutorial, tasbeeh and prayer-reminder classes of its other
// branches compile. Delete this copy then.
package app.navigation;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.fragments.RingtonesFragment;
import com.jalvibex.islamicwallpaper.fragments.IW_SetFragment;
import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;

public final class ClickHandler implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.switching_field == 1) {
            IslamicRingtonesActivity.navigateBack((IslamicRingtonesActivity) this.target);
        } else if (this.switching_field == 2) {
            RingtonesFragment ringtonesFragment = (RingtonesFragment) this.target;
            ringtonesFragment.isExpandedToggleEnabled = true;
            ringtonesFragment.binding.musicPlayer.setExpanded(false);
            ringtonesFragment.showAdIfNeeded();
        } else if (this.switching_field == 3) {
            IW_SetFragment iW_SetFragment = (IW_SetFragment) this.target;
            if (iW_SetFragment.getContext() != null) {
                IW_Wallpaper iW_Wallpaper = (IW_Wallpaper) iW_SetFragment.argsBundle.getParcelable("wallpaper");
                try {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(iW_Wallpaper.getUrl()));
                    DownloadManager downloadManager = (DownloadManager) iW_SetFragment.context.getSystemService("download");
                    request.setAllowedNetworkTypes(3).setAllowedOverRoaming(false).setTitle(System.currentTimeMillis() + ".jpg").setMimeType("image/jpeg").setDescription(iW_SetFragment.getString(R.string.downloading_wallpaper)).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, System.currentTimeMillis() + ".jpg");
                    downloadManager.enqueue(request);
                    iW_SetFragment.activity.showSnackbar(iW_SetFragment.getString(R.string.downloading_wallpaper));
                } catch (Exception unused) {
                    iW_SetFragment.activity.showSnackbar(iW_SetFragment.getString(R.string.connection_warning));
                }
            }
        }
    }
}
