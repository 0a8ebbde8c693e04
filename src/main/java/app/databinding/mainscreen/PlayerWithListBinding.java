/*
 * Declares the views of a favorites list with an expandable music player as final fields. Each
 * field is set once by the constructor, and the zero passed to super declares no observed fields.
 * The fields cover the two containers, the list, the player layout, its five image buttons, three
 * text views and the seek bar.
 */
package app.databinding.mainscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class PlayerWithListBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ImageView addFavoriteButton;

    public final ImageView backButton;

    public final ImageView collapseButton;

    public final LinearLayout containerFav;

    public final LinearLayout containerNoFav;

    public final TextView currentTimeText;

    public final TextView durationText;

    public final ImageView forwardButton;

    public final ExpandableLayout musicPlayer;

    public final ImageView playButton;

    public final ImageView replayButton;

    public final TextView ringtoneNameText;

    public final RecyclerView rvFavorites;

    public final SeekBar seekBar;

    /**
     * The argument position decides which view lands in which field. Several names differ from
     * their fields: addFavorite fills addFavoriteButton, imgBack fills backButton, collapse fills
     * collapseButton, forward fills forwardButton, imgPlay fills playButton, replay fills
     * replayButton, and ly fills musicPlayer. The text arguments currentTime, duration and
     * ringtoneName fill the fields that end in Text.
     */
    public PlayerWithListBinding(Object _bindingComponent, View _root, LinearLayout containerFav, LinearLayout
            containerNoFav, ImageView addFavorite, ImageView imgBack, ImageView collapse, TextView currentTime,
                                 TextView duration, ImageView forward, ImageView imgPlay, ImageView replay, TextView
                                         ringtoneName, SeekBar seekBar, ExpandableLayout ly, RecyclerView rvFavorites) {
        super(_bindingComponent, _root, 0);
        this.containerFav = containerFav;
        this.containerNoFav = containerNoFav;
        this.addFavoriteButton = addFavorite;
        this.backButton = imgBack;
        this.collapseButton = collapse;
        this.currentTimeText = currentTime;
        this.durationText = duration;
        this.forwardButton = forward;
        this.playButton = imgPlay;
        this.musicPlayer = ly;
        this.replayButton = replay;
        this.ringtoneNameText = ringtoneName;
        this.rvFavorites = rvFavorites;
        this.seekBar = seekBar;
    }
}
