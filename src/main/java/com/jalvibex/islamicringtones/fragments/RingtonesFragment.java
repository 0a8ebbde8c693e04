/*
 * Shows a list of ringtones with a player panel that expands when a row is opened. initList builds
 * the list with an empty adapter, and onViewCreated then requests ringtone data through the shared
 * AppInstanceHolder service and wires the listener objects that drive playback and dialogs.
 * Adapter callbacks store selectedIndex and selectedUri, restore the previous row's views and
 * start or stop the single MediaPlayer held in mediaPlayer. Because startPlayback builds a player
 * only when none exists, onPlayStateChanged calls stopPlayback before startPlayback so a new track
 * gets a new player. progressTicker reposts itself every second while the player is playing.
 */
package com.jalvibex.islamicringtones.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.models.Ringtone;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.ui.listeners.FragmentDialogClickListener;
import app.ui.listeners.FragmentClickListener;
import app.ringtone.ui.RingtoneAdapter;
import app.databinding.mainscreen.RingtonesPlayerBinding;
import favorites.Favorite;
import listeners.DialogDismissClickListener;
import listeners.DialogSetListener;
import listeners.FavoritesLoadCallback;
import listeners.PlayToggleListener;
import listeners.RingtonesChangeObserver;
import listeners.RingtonesCompletionListener;
import listeners.RingtonesNextClickListener;
import listeners.RingtonesPrevClickListener;
import listeners.SeekBarTouchListener;
import app.navigation.ClickHandler;
import app.network2.AppInstanceHolder;
import tasks.RingtoneLoaderTask;
import androidx.core.content.ContextCompat;
import app.core.UiUtils;
import viewmodels.FavoritesViewModel;

/**
 * The fields are public, and each listener object built in onViewCreated receives this fragment as
 * an argument.
 */
public class RingtonesFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public RingtonesPlayerBinding binding;
    /**
     * Adapter callbacks read this list by index, so it must be filled before any row is tapped.
     */
    public List<Ringtone> ringtones;
    public RingtoneAdapter adapter;
    public LinearLayoutManager layoutManager;
    public FavoritesViewModel viewModel;
    /**
     * Starts empty so the favorite-matching loop in onItemExpanded runs without a null check
     * before any favorites arrive.
     */
    public List<Favorite> favorites = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * fragment, and progressTicker is posted on that thread.
     */
    public Handler handler = new Handler();
    public Context context;
    public IslamicRingtonesActivity activity;
    public int selectedIndex = DEFAULT_INDEX;
    /**
     * Stays null until a row is expanded or played, and startPlayback passes it straight to
     * MediaPlayer.create.
     */
    public Uri selectedUri = null;
    /**
     * These four views belong to the currently selected row. They are kept so the next selection
     * can collapse the row and reset its colour and icons.
     */
    public ExpandableLayout expandedLayout;
    public CardView selectedCard;
    public ImageView playIcon;
    public ImageView chevronIcon;
    public boolean isExpandedToggleEnabled = true;
    /**
     * Set to true only when startPlayback creates a player, and cleared by every stopPlayback and
     * resetSelection, so it stays true only while a freshly created player is active.
     */
    public boolean isPlaybackPending = false;

    public TextView dialogTitle;
    public CardView cancelButton;
    public CardView setButton;

    // Refreshes the seek bar and the elapsed time label while playing
    public Runnable progressTicker = new Runnable() {
        @Override
        public final void run() {
            updateProgress();
            if (mediaPlayer != null) {
                long position = mediaPlayer.getCurrentPosition();
                binding.currentTimeText.setText(formatDuration(position));
            } else {
                stopPlayback();
            }
        }
    };

    public final void updateProgress() {
        // Every playback step returns early while getContext() is null, so callbacks arriving after
        // the fragment lost its host do nothing.
        if (getContext() == null) return;

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Float division keeps small ratios from truncating to zero. At 15000 ms of 60000
                // ms the progress is 25, which matches the maximum of 100 set in onViewCreated.
                binding.seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
                // The ticker is rescheduled only while the player is playing. Once playback pauses
                // or ends, the ticker stops on its own.
                handler.postDelayed(progressTicker, 1000);
            }
        } else {
            stopPlayback();
        }
    }

    /**
     * Formats milliseconds as h:m:ss without padding the minutes. 125000 gives 0 hours and 2
     * minutes with 5000 left, which is 5 seconds, so the result is "2:05". 3725000 gives "1:2:05".
     */
    public final String formatDuration(long duration) {
        int hours = (int) (duration / 3600000);
        duration = duration % 3600000;

        // The cast is applied before the division. This works only because the remainder here is
        // below 3600000 and so fits in an int.
        int minutes = (int) duration / 60000;
        duration = duration % 60000;

        int seconds = (int) (duration / 1000);

        String output = "";
        // When hours is 0, this line appends the still-empty output, which adds nothing.
        output += hours > 0 ? hours + ":" : output;
        output += minutes + ":";
        output += seconds < 10 ? "0" + seconds : seconds;
        return output;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reaches the views through the binding stored here.
        return (binding = DataBindingUtil.inflate(inflater, R.layout.ir_fragment_ringtones, container, false, null)).getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the player while the fragment is still attached, so the getContext() check in
        // stopPlayback passes.
        stopPlayback();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The stored favorites load on a separate thread; the list and adapter are created below
        // with an empty list and filled once RingtoneApi's answer arrives.
        new Thread(new RingtoneLoaderTask(this, 4)).start();

        binding.seekBar.setMax(100);

        // Relies on activity, which onCreate sets before the view is created.
        activity.binding.viewPager.addOnPageChangeListener(new RingtonesChangeObserver(this));

        // The adapter must exist before the ringtone request is enqueued, because its callback
        // fills this adapter.
        initList();

        if (getContext() != null) {
            AppInstanceHolder holder;
            // The shared holder is created lazily under the class lock, so concurrent callers get
            // the same instance.
            synchronized (AppInstanceHolder.class) {
                if (AppInstanceHolder.instance == null) {
                    AppInstanceHolder.instance = new AppInstanceHolder();
                }
                holder = AppInstanceHolder.instance;
            }
            holder.service.getRingtones().enqueue(new FavoritesLoadCallback(this));
        }

        binding.collapseButton.setOnClickListener(new ClickHandler(this, 2));

        binding.addFavoriteButton.setOnClickListener(new FragmentDialogClickListener(this, 1));

        binding.replayButton.setOnClickListener(new FragmentClickListener(this, 1));

        binding.playerBackButton.setOnClickListener(new RingtonesPrevClickListener(this, 0));

        binding.playButton.setOnClickListener(new PlayToggleListener(this, 0));

        binding.forwardButton.setOnClickListener(new RingtonesNextClickListener(this, 0));

        binding.seekBar.setOnTouchListener(new SeekBarTouchListener(this));
    }

    public final void initList() {
        if (getContext() == null) return;

        // The ViewModel is scoped to the activity, so other fragments of the same activity share
        // it.
        viewModel = new ViewModelProvider(activity).get(FavoritesViewModel.class);
        binding.ringtonesList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new RingtoneAdapter(new ArrayList<>(), context);
        binding.ringtonesList.setLayoutManager(layoutManager);
        binding.ringtonesList.setAdapter(adapter);
        adapter.listener = new RingtoneAdapter.RingtoneActionListener() {
            @Override
            public void onItemExpanded(int index, ExpandableLayout expandableLayout, CardView cardView, ImageView playIconView, ImageView selectedChevronIcon) {
                selectedIndex = index;
                selectedUri = Uri.parse(ringtones.get(selectedIndex).getRingtone_url());

                // For each ringtone, the inner loop stops at the first matching favorite name by
                // jumping inner_idx to the end. With favorites "A","B" and a ringtone named "B",
                // the flag is first set to false and then to true. If favorites is empty, the
                // inner loop never runs and every flag keeps its old value.
                for (int outer_idx = 0; outer_idx < ringtones.size(); outer_idx++) {
                    for (int inner_idx = 0; inner_idx < favorites.size(); inner_idx++) {
                        if (ringtones.get(outer_idx).getRingtone_name().equals(favorites.get(inner_idx).ringtoneName)) {
                            ringtones.get(outer_idx).setFavorite(true);
                            inner_idx = favorites.size();
                        } else {
                            ringtones.get(outer_idx).setFavorite(false);
                        }
                    }
                }

                if (ringtones.get(selectedIndex).isFavorite()) {
                    binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_fav_on));
                } else {
                    binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_fav_off));
                }

                // The first expansion opens the player panel and clears the flag, so later row
                // taps leave the panel as it is until the flag is set to true again.
                if (isExpandedToggleEnabled && getContext() != null) {
                    if (binding.musicPlayer.isExpanded()) {
                        binding.musicPlayer.setExpanded(false);
                        isExpandedToggleEnabled = true;
                    } else {
                        binding.musicPlayer.setExpanded(true);
                        isExpandedToggleEnabled = false;
                    }
                }

                // This runs after selectedIndex changes, so the title and length shown come from
                // the newly selected ringtone.
                resetSelection();

                // The previous row's layout is collapsed before the new one is stored. This leaves
                // at most one expanded row.
                if (expandedLayout != null) {
                    expandedLayout.setExpanded(false);
                    stopPlayback();
                }
                expandedLayout = expandableLayout;

                if (selectedCard != null) {
                    selectedCard.setCardBackgroundColor(context.getResources().getColor(R.color.iw_color_13));
                }
                selectedCard = cardView;

                if (playIcon != null) {
                    playIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_play));
                }
                playIcon = playIconView;

                if (chevronIcon != null) {
                    chevronIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_chevron_down));
                }
                chevronIcon = selectedChevronIcon;
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying, int index, ImageView playIconView) {
                selectedIndex = index;
                selectedUri = Uri.parse(ringtones.get(selectedIndex).getRingtone_url());

                // Reverts the previous row's icon. The new icon is stored only when playback
                // starts, so stopping keeps the old reference.
                if (playIcon != null) {
                    playIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_isl_big_play));
                }
                if (isPlaying) {
                    playIcon = playIconView;
                }

                if (isPlaying) {
                    stopPlayback();
                    startPlayback();
                } else {
                    stopPlayback();
                }
            }

            @Override
            public void onNotificationSet(int index) {
                // The key strings passed here must match the ones compared in showSetDialog. An
                // unknown key leaves the title as the layout defines it.
                showSetDialog("notif", index);
                showAdIfNeeded();
            }

            @Override
            public void onPersonRingtoneSet(int index) {
                showSetDialog("person", index);
                showAdIfNeeded();
            }

            @Override
            public void onAlarmSet(int index) {
                showSetDialog("alarm", index);
                showAdIfNeeded();
            }

            @Override
            public void onRingtoneSet(int index) {
                showSetDialog("ringtone", index);
                showAdIfNeeded();
            }

            @Override
            public void onFavoriteClicked(int index) {
                activity.addToFavorites(ringtones.get(index));
                showAdIfNeeded();
            }

            @Override
            public void onDownloadClicked(int index) {
                // Downloads use the URL of the item at index, matching the name passed alongside.
                activity.startDownload(Uri.parse(ringtones.get(index).getRingtone_url()), ringtones.get(index).getRingtone_name(), "download");
                activity.showMessage(getString(R.string.downloading));
                showAdIfNeeded();
            }
        };
    }

    public final void showSetDialog(String setAs, int index) {
        if (getContext() == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The dialog views are stored in fields, so each call replaces the references from the
        // previous dialog.
        View view = getLayoutInflater().inflate(R.layout.ir_dialog_set_ringtone, null);

        dialogTitle = view.findViewById(R.id.dialog_title);
        cancelButton = view.findViewById(R.id.btn_cancel);
        setButton = view.findViewById(R.id.btn_set);

        if (setAs.equals("ringtone")) {
            dialogTitle.setText(R.string.ringtone);
        } else if (setAs.equals("person")) {
            dialogTitle.setText(R.string.person);
        } else if (setAs.equals("alarm")) {
            dialogTitle.setText(R.string.alarm);
        } else if (setAs.equals("notif")) {
            dialogTitle.setText(R.string.notification);
        }

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();

        cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        // The set listener receives the same setAs key and row index, together with the dialog so
        // it can act on it.
        setButton.setOnClickListener(new DialogSetListener(this, setAs, index, dialog));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity and requireContext throw if the fragment is not attached. The cast also
        // fails for any host other than IslamicRingtonesActivity.
        activity = (IslamicRingtonesActivity) requireActivity();
        context = requireContext();
    }

    public final void resetSelection() {
        if (getContext() == null) return;

        stopPlayback();
        isPlaybackPending = false;
        binding.ringtoneTitleText.setText(ringtones.get(selectedIndex).getRingtone_name());
        binding.currentTimeText.setText("00:00");
        binding.durationText.setText(ringtones.get(selectedIndex).getRingtone_length());
    }

    public final void startPlayback() {
        if (getContext() == null) return;

        // If MediaPlayer.create fails, it returns null. start is then skipped, and updateProgress
        // sees the null and calls stopPlayback, which restores the play icon and clears
        // isPlaybackPending.
        if (mediaPlayer == null) {
            isPlaybackPending = true;
            mediaPlayer = MediaPlayer.create(context, selectedUri);
            // The stop icon is set before the null check, so it also appears briefly when creation
            // fails.
            binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);

            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new RingtonesCompletionListener(this));
            }
        }

        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        updateProgress();
    }

    public final void stopPlayback() {
        if (getContext() == null) return;

        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field after release makes the next startPlayback build a new player for
            // the current selectedUri.
            mediaPlayer = null;
        }

        binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
        binding.seekBar.setProgress(0);
        isPlaybackPending = false;
    }

    public final void showAdIfNeeded() {
        // Returns early while a newly created player is active or when UiUtils reports that the
        // host activity is gone.
        if (isPlaybackPending) return;

        if (UiUtils.isActivityGone(getActivity())) return;

        if (getActivity() instanceof IslamicRingtonesActivity) {
            Objects.requireNonNull((IslamicRingtonesActivity) getActivity());
        }
    }
}
