/*
 * Shows the saved favorites in a list with a small player above it. onCreate fetches the
 * activity-scoped view model, and onViewCreated wires the list, swipe handling, buttons and seek
 * bar. Each change of the observed favorites list refreshes the rows and resets the player text
 * for the selected entry. Playback uses one MediaPlayer, created lazily by startPlayback and freed
 * by releasePlayer, while a single ProgressUpdater reposted through the handler moves the seek bar
 * and time text. Most methods that touch views return early once the fragment has no context.
 */
package com.jalvibex.islamicringtones.fragments;

import android.content.Context;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.mainscreen.PlayerWithListBinding;
import app.ringtone.ui.RingtoneAdapter;
import app.ui.click.ActionClickListener;
import app.ui.core.ClickRouter;
import app.ui.handlers.ClickHandler;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.islamicringtones.activities.IslamicRingtonesActivity;
import com.jalvibex.islamicringtones.database.FavoritesDatabase;

import favorites.Favorite;
import favorites.FavoritesDao;

import java.util.ArrayList;
import java.util.List;

import listeners.DismissOrCallbackClickListener;
import listeners.FavoritesCompletionListener;
import listeners.FavoritesItemActionListener;
import listeners.FavoritesNavClickListener;
import listeners.FavoritesNextClickListener;
import listeners.FavoritesPageChangeListener;
import listeners.FavoritesPlayClickListener;
import listeners.FavoritesSaveClickListener;
import listeners.FavoritesSeekBarTouchListener;
import listeners.FavoritesSwipeCallback;

import net.cachapa.expandablelayout.ExpandableLayout;

import viewmodels.FavoritesViewModel;

public class FavoritesFragment extends Fragment {
    public static final int NO_ID = 0;
    public LinearLayoutManager layoutManager;
    public IslamicRingtonesActivity activity;
    public RingtoneAdapter adapter;
    public PlayerWithListBinding binding;
    public ImageView iconView;
    public ImageView thumbnailView;
    public CardView playerCard, setButton, cancelButton;
    public TextView dialogTitle;
    public ExpandableLayout expandableLayout;
    public LiveData<List<Favorite>> favorites;
    /**
     * Index of the favorite whose name and length the player shows; onChangeObserved pulls it back
     * into range when the list shrinks.
     */
    public int selectedIndex = 0;
    /**
     * Passed as it stands to MediaPlayer.create by startPlayback.
     */
    public Uri ringtoneUri = null;
    public boolean isStopped = true, isPlaying = false;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and progressUpdater runs there.
     */
    public Handler handler = new Handler();
    public MediaPlayer mediaPlayer;
    public Context context;
    public FavoritesViewModel viewModel;
    public FavoritesDao favoritesDao;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = (PlayerWithListBinding) DataBindingUtil.inflate(inflater,
                R.layout.ir_fragment_favorites, container, false, null);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every entry point returns early when getContext() is null so views and context are not
        // touched while the fragment is detached.
        if (getContext() == null) {
            return;
        }
        // Relies on onCreate having already set context, activity and viewModel.
        favoritesDao = FavoritesDatabase.getInstance(context).favoritesDao();
        // resetPlayback reads the current list through this alias with getValue, so it must hold
        // the same LiveData that the observer below watches.
        favorites = viewModel.favorites;

        binding.rvFavorites.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        adapter = new RingtoneAdapter(new ArrayList<>(), context);
        binding.rvFavorites.setLayoutManager(layoutManager);
        binding.rvFavorites.setAdapter(adapter);
        // Observing with the view's lifecycle as owner keeps updates flowing as long as this view,
        // so a later visit does not add a second observer.
        viewModel.favorites.observe(getViewLifecycleOwner(), this::onChangeObserved);
        adapter.listener = new FavoritesItemActionListener(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new FavoritesSwipeCallback(this));
        itemTouchHelper.attachToRecyclerView(binding.rvFavorites);


        activity.binding.viewPager.addOnPageChangeListener(new FavoritesPageChangeListener(this));
        binding.collapseButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.addFavoriteButton.setOnClickListener(new ClickHandler(this, 2));
        binding.replayButton.setOnClickListener(new ClickRouter(this, 3));
        binding.backButton.setOnClickListener(new FavoritesNavClickListener(this, 0));
        binding.playButton.setOnClickListener(new FavoritesPlayClickListener(this, 0));
        binding.forwardButton.setOnClickListener(new FavoritesNextClickListener(this, 0));


        binding.seekBar.setOnTouchListener(new FavoritesSeekBarTouchListener(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Frees the MediaPlayer when the view goes; the fragment still has its context at this
        // point, so releasePlayer does not return early.
        releasePlayer();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (IslamicRingtonesActivity) requireActivity();
        context = requireContext();
        // Scoped to the activity, so the same view model and favorites LiveData outlive this
        // fragment's view being rebuilt while the activity lives.
        viewModel = new ViewModelProvider(activity)
                .get(FavoritesViewModel.class);

    }

    /**
     * Runs through the handler about once a second. updateProgress reposts this same runnable only
     * while the player is playing, so the chain ends by itself on pause or completion. After that
     * the time text is refreshed, or, with no player, the controls are reset.
     */
    private final class ProgressUpdater implements Runnable {
        public final void run() {
            updateProgress();
            if (mediaPlayer != null) {
                long randomPosition = mediaPlayer.getCurrentPosition();
                binding.currentTimeText.setText(formatTime(randomPosition));
            } else {
                releasePlayer();
            }
        }

    }

    /**
     * A null list changes nothing on screen; an empty list empties the rows but leaves the player
     * text as it was.
     */
    public void onChangeObserved(List<Favorite> favoritesList) {
        if (favoritesList != null) {
            adapter.extraItems = favoritesList;
            // Rows come and go, which a range change would not show.
            adapter.notifyDataSetChanged();
            int count = favoritesList.size();
            if (count != 0) {
                // Example: with selectedIndex 5 and a new list of 3, the index becomes 2, so
                // resetPlayback reads the last entry instead of going out of bounds.
                if (selectedIndex > count - 1) {
                    selectedIndex = count - 1;
                }
                resetPlayback();
            }
        }
    }

    /**
     * One shared instance, so every postDelayed call schedules the same runnable object.
     */
    public ProgressUpdater progressUpdater = new ProgressUpdater();

    /**
     * Only seconds are zero padded: 3,725,000 ms gives 1 hour, the 125,000 left gives 2 minutes
     * and the 5,000 left gives 5 seconds, so "1:2:05"; 65,000 ms gives "1:05".
     */
    public String formatTime(long millis) {
        int hours = (int) (millis / 3600000);
        millis %= 3600000;
        int minutes = (int) millis / 60000;
        millis %= 60000;
        int seconds = (int) millis / 1000;
        String secondsText = seconds < 10 ? "0" : "";
        secondsText += seconds;
        String hoursText = hours > 0 ? hours + ":" : "";
        String minutesText = minutes + ":";
        return hoursText + minutesText + secondsText;
    }

    public void showSetDialog(String type, int index) {
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ir_dialog_set_ringtone, null);
        dialogTitle = dialogView.findViewById(R.id.dialog_title);
        cancelButton = dialogView.findViewById(R.id.btn_cancel);
        setButton = dialogView.findViewById(R.id.btn_set);
        // An unknown type leaves the title from the layout, and that type is still passed on to
        // the save listener.
        if (type.equals("ringtone")) {
            dialogTitle.setText(R.string.ringtone);
        } else if (type.equals("person")) {
            dialogTitle.setText(R.string.person);
        } else if (type.equals("alarm")) {
            dialogTitle.setText(R.string.alarm);
        } else if (type.equals("notif")) {
            dialogTitle.setText(R.string.notification);
        }
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // The window exists once create has run; the transparent background lets the inflated
        // layout's own background show instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();

        // Both listeners receive the dialog, and the save listener also gets the type and the row
        // index this dialog was opened for.
        cancelButton.setOnClickListener(new DismissOrCallbackClickListener(dialog, 0));
        setButton.setOnClickListener(new FavoritesSaveClickListener(this, type, index, dialog));
    }

    /**
     * Needs a non-null list with selectedIndex in range, which onChangeObserved ensures before
     * calling. It releases any player and shows the stored name and length, with the time back at
     * zero.
     */
    public void resetPlayback() {
        if (getContext() == null) {
            return;
        }
        releasePlayer();
        isPlaying = false;
        binding.ringtoneNameText.setText(favorites.getValue().get(selectedIndex).ringtoneName);
        binding.currentTimeText.setText("00:00");
        binding.durationText.setText(favorites.getValue().get(selectedIndex).ringtoneLength);
    }

    /**
     * Only collapses the player panel and marks it stopped; the MediaPlayer is neither paused nor
     * released here.
     */
    public void stopPlayback() {
        if (getContext() == null) {
            return;
        }
        binding.musicPlayer.collapse();
        isStopped = true;
    }

    /**
     * The first call builds the player from ringtoneUri and switches the icon to stop, and later
     * calls resume the existing player with start. MediaPlayer.create returns null when it cannot
     * prepare the source, so mediaPlayer stays null, updateProgress resets the controls, and the
     * next call tries again.
     */
    public void startPlayback()
    {
        if (getContext() == null) {
            return;
        }
        if (mediaPlayer == null) {
            isPlaying = true;
            mediaPlayer = MediaPlayer.create(context, ringtoneUri);
            binding.playButton.setImageResource(R.drawable.ic_isl_green_stop);
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new FavoritesCompletionListener(this));
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        updateProgress();
    }

    /**
     * With no player it still resets the icon, the seek bar and isPlaying, which updateProgress
     * and ProgressUpdater rely on to clear the controls.
     */
    public void releasePlayer() {
        if (getContext() == null) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.playButton.setImageResource(R.drawable.ic_isl_green_play);
        binding.seekBar.setProgress(0);
        isPlaying = false;
    }

    public void updateProgress() {
        if (getContext() == null) {
            return;
        }
        if (mediaPlayer != null) {

            if (mediaPlayer.isPlaying()) {
                // Progress is a percentage of the duration: 1,500 ms into a 6,000 ms clip gives
                // 0.25 × 100 = 25. The float cast keeps the division from truncating to 0.
                binding.seekBar.setProgress((int)(
                        ((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100));
                handler.postDelayed(progressUpdater, 1000);
            }
        } else {
            releasePlayer();
        }
    }
}
