/*
 * Receives player callbacks and keeps the latest video id, playback second, a quality value and a
 * playing flag in public fields that other code can read. Each callback first passes the player to
 * g_2.X0 along with its parameter name.
 */
package app.youtube;

import ad.a_2;

import app.ledger.ui.g_2;

import zc.f_2;

public final class PlaybackListener extends a_2 {

    public boolean active;

    public String videoId;

    public zc.c_2 playerQuality;
    public boolean ready1;

    public float currentSecond;

    @Override
    public final void b(f_2 youTubePlayer, zc.c_2 quality) {
        g_2.X0(youTubePlayer, "youTubePlayer");
        // Only HTML_5_PLAYER is stored, and any other quality leaves the previous value in place.
        if (quality == zc.c_2.HTML_5_PLAYER) {
            this.playerQuality = quality;
        }
    }

    @Override
    public final void e(f_2 youTubePlayer, String videoId) {
        g_2.X0(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

    @Override
    public final void h(f_2 youTubePlayer, float second) {
        g_2.X0(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }

    @Override
    public final void j(f_2 youTubePlayer, zc.d_2 state) {
        g_2.X0(youTubePlayer, "youTubePlayer");
        // PLAYING sets ready1 to true, ENDED and PAUSED set it to false, and every other state
        // keeps the last value.
        switch (state) {
            case ENDED:
                this.ready1 = false;
                break;
            case PAUSED:
                this.ready1 = false;
                break;
            case PLAYING:
                this.ready1 = true;
                break;
            default:
                break;
        }
    }
}
