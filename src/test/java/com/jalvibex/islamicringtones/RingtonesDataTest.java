package com.jalvibex.islamicringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network2.AppInstanceHolder;

import com.jalvibex.islamicringtones.database.FavoritesDatabase;
import com.jalvibex.islamicringtones.models.Ringtone;

import favorites.Favorite;
import favorites.FavoritesDao;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The ringtones module's data path: the encrypted back end address and the favorites table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RingtonesDataTest {
    @Test
    public void ringtoneApiReachesTheConfiguredBackEnd() throws Exception {
        StandInServer.start();
        List<Ringtone> list = new AppInstanceHolder().service.getRingtones().execute().body();
        assertEquals(3, list.size());
        assertEquals(2, list.get(1).getRingtone_id());
        assertEquals("bright_tone", list.get(1).getRingtone_title());
        assertEquals("0:02", list.get(1).getRingtone_length());
        assertTrue(list.get(1).getRingtone_url().endsWith("/media/ringtones/bright_tone.wav"));
    }

    @Test
    public void favoritesKeepTheRingtoneIdAsTheirId() throws Exception {
        FavoritesDao dao = FavoritesDatabase.getInstance(RuntimeEnvironment.getApplication()).favoritesDao();
        List<Favorite> stored = offMain(() -> {
            dao.insert(new Favorite(7, "deep_tone", "Deep Tone", "0:03", "u"));
            return dao.getAll();
        });
        assertEquals(7, stored.get(0).id);
        assertEquals(0, offMain(() -> {
            dao.delete(stored.get(0));
            return dao.getAll();
        }).size());
        FavoritesDatabase.INSTANCE.close();
        FavoritesDatabase.INSTANCE = null;
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
