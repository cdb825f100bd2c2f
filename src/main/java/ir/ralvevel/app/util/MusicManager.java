/*
 * Holds one background MediaPlayer and one click-sound MediaPlayer behind a lazily created
 * singleton, and moves them through create, start, pause, resume and release steps. play() calls
 * stopMusic() before creating a new background player, so the earlier one is stopped and released
 * first. The isMute flag gates resumeMusic(). muteMusic() and stopMusic() set it, while play() and
 * unMuteMusic() clear it. The click player is created once and reused.
 */
package ir.ralvevel.app.util;

import android.content.Context;
import android.media.MediaPlayer;

import ir.selsatec.logger.Logger;
import ir.ralvevel.app.R;

import org.jetbrains.annotations.NotNull;

public class MusicManager {
    public static MusicManager mInstance;
    /**
     * Static and starting true, so playClickSound does nothing until some caller sets it to false.
     */
    public static Boolean backgroundMusicIsMute = true;
    public boolean isMute = false;

    /**
     * Creates the instance on the first call while mInstance is null and returns the stored one
     * afterwards.
     */
    public static MusicManager getInstance() {
        if (mInstance == null)
            mInstance = new MusicManager();
        return mInstance;
    }

    public MediaPlayer backgroundMediaPlayer;
    public MediaPlayer clickMediaPlayer;

    public MediaPlayer getMediaPlayer() {
        return backgroundMediaPlayer;
    }

    /**
     * Creates a player only when none exists, so a call while a track is loaded keeps that track
     * and ignores resource. MediaPlayer.create returns null when it cannot prepare the resource,
     * hence the null check.
     */
    public void initializeMediaPlayer(@NotNull Context context, int resource, boolean isLooping) {
        if (backgroundMediaPlayer == null) {
            backgroundMediaPlayer = MediaPlayer.create(context.getApplicationContext(), resource);
            if (backgroundMediaPlayer != null) backgroundMediaPlayer.setLooping(isLooping);
        }
    }

    public boolean isMute() {
        return isMute;
    }

    public void muteMusic() {
        isMute = true;
        // The flag is set even when no player is playing, so a later resumeMusic() stays blocked.
        if (backgroundMediaPlayer != null && backgroundMediaPlayer.isPlaying()) {
            backgroundMediaPlayer.pause();
        }
    }

    public void pauseMusic() {
        if (backgroundMediaPlayer != null && backgroundMediaPlayer.isPlaying()) {
            try {
                backgroundMediaPlayer.pause();
            } catch (IllegalStateException e) {
                Logger.INSTANCE.e(e);
            }
        }
    }

    /**
     * isMute is cleared only when creation succeeds; if create returns null, the field stays null.
     */
    synchronized public void play(Context context, int resource, boolean isLooping) {
        stopMusic();
        backgroundMediaPlayer = MediaPlayer.create(context.getApplicationContext(), resource);
        if (backgroundMediaPlayer != null) {
            backgroundMediaPlayer.setLooping(isLooping);
            // Release the player once playback finishes
            backgroundMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                try {
                    stopMusic();
                } catch (Exception e) {
                    Logger.INSTANCE.e(e);
                }
            });
            backgroundMediaPlayer.start();
            isMute = false;
        }
    }

    public void playClickSound(final Context context) {
        try {
            if (!backgroundMusicIsMute) {
                if (clickMediaPlayer == null)
                    clickMediaPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.bloop);
                if (clickMediaPlayer != null) clickMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            Logger.INSTANCE.e(e);
        }
    }

    public void playSplashSound(final Context context) {
        try {
            // Assigns the background field directly without calling stopMusic() and without
            // setting looping.
            backgroundMediaPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.splash_audio);
            if (backgroundMediaPlayer != null) backgroundMediaPlayer.start();
        } catch (IllegalStateException e) {
            Logger.INSTANCE.e(e);
        }
    }

    public void resumeMusic() {
        // Starts only when a player exists, is not already playing and the flag is clear. After
        // muteMusic(), this does nothing until unMuteMusic() or play().
        if (backgroundMediaPlayer != null && !backgroundMediaPlayer.isPlaying() && !isMute) {
            backgroundMediaPlayer.start();
        }
    }

    public void stopMusic() {
        if (backgroundMediaPlayer != null) {
            // stop() can throw in some player states; it is caught so that release() and the null
            // reset still run.
            try { backgroundMediaPlayer.stop();
            } catch (Exception e) { Logger.INSTANCE.e(e); }
            backgroundMediaPlayer.release();
            backgroundMediaPlayer = null;
            // Leaves the flag set, so resumeMusic() will not start a player later made by
            // initializeMediaPlayer until unMuteMusic() or play() clears it.
            isMute = true;
        }
    }

    public void stopSplashSound() {
        if (backgroundMediaPlayer != null) {
            // Stops the player and drops the reference without calling release() or changing
            // isMute.
            backgroundMediaPlayer.stop();
            backgroundMediaPlayer = null;
        }
    }

    public void unMuteMusic(){
        isMute=false;
        // Unlike resumeMusic(), this clears the flag first and then starts any existing player
        // that is not playing.
        if(backgroundMediaPlayer!=null && !backgroundMediaPlayer.isPlaying()){
            backgroundMediaPlayer.start();
        }

    }
}
