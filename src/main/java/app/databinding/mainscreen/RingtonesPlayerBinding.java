/*
 * Declares the views of a ringtone list with an expandable player as final fields, each assigned
 * once by the constructor. The zero passed to super means no fields are observed. There are twelve
 * fields: the list, the player layout, six image buttons, three text views and a seek bar.
 */
package app.databinding.mainscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class RingtonesPlayerBinding extends ViewDataBinding {

    public final ImageView addFavoriteButton;

    public final ImageView collapseButton;

    public final TextView currentTimeText;

    public final TextView durationText;

    public final ImageView forwardButton;

    public final ExpandableLayout musicPlayer;

    public final ImageView playerBackButton;

    public final ImageView playButton;

    public final ImageView replayButton;

    public final RecyclerView ringtonesList;

    public final TextView ringtoneTitleText;

    public final SeekBar seekBar;

    /**
     * Names differ from fields in several places: addFav fills addFavoriteButton, imgBack fills
     * playerBackButton, imgPlay fills playButton, tvTitle fills ringtoneTitleText, music fills
     * musicPlayer, and rvRingtones fills ringtonesList. Only the argument order decides the
     * mapping, so callers must pass views in exactly this order.
     */
    public RingtonesPlayerBinding(Object _bindingComponent, View _root, ImageView addFav, ImageView imgBack, ImageView collapse,
                                  TextView currentTime, TextView duration, ImageView forward, ImageView imgPlay, ImageView replay,
                                  TextView tvTitle, SeekBar seekBar, ExpandableLayout music, RecyclerView rvRingtones) {
        super(_bindingComponent, _root, 0);
        this.addFavoriteButton = addFav;
        this.collapseButton = collapse;
        this.currentTimeText = currentTime;
        this.durationText = duration;
        this.forwardButton = forward;
        this.musicPlayer = music;
        this.playerBackButton = imgBack;
        this.playButton = imgPlay;
        this.replayButton = replay;
        this.ringtonesList = rvRingtones;
        this.ringtoneTitleText = tvTitle;
        this.seekBar = seekBar;
    }
}
