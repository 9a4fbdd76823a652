// Chat SDK: the one audio player of the conversation; plays one voice
// message at a time; the message it plays (its row's listener) is told when playing stops.
package com.evvotro.tellotalksdk.utils;

import android.media.MediaPlayer;
import com.evvotro.tellotalksdk.entities.TTMessage;

public final class TelloMediaPlayer {
    private static TelloMediaPlayer instance;
    private MediaPlayer player;
    private String messageId = "";
    private TTMessage listener;

    public static synchronized TelloMediaPlayer getInstance() {
        if (instance == null) instance = new TelloMediaPlayer();
        return instance;
    }

    public void play(String messageId, String path) throws java.io.IOException {
        stopMediaPlayer();
        player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        player.setOnCompletionListener(done -> stopMediaPlayer());
        player.start();
        this.messageId = messageId;
    }

    public void stopMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        messageId = "";
        if (listener != null) listener.setPlaying(false);
    }

    public void setListenerBack(TTMessage listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getMessgeId() {
        return messageId;
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public int getDoneProgress() {
        return player == null ? 0 : player.getCurrentPosition();
    }
}
