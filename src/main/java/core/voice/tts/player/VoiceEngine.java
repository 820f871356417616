/*
 * Owns one TextToSpeech, created lazily with the application context, and tracks which VoicePlayer
 * is speaking. Players call speak and stop. The engine finishes the player it replaces and holds a
 * request made before initialisation until onInit. It tags each utterance with a fresh id so that
 * progress callbacks can be matched to the current player. Progress and completion are posted to
 * the main thread, where they move the player's position on or finish it.
 */
package core.voice.tts.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * The app's speech engine: one Android TextToSpeech for the whole app. Players speak through it one
 * at a time; a new one cuts off the one before. Speech asked for before the engine is ready waits
 * for it.
 */
public final class VoiceEngine extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    private static VoiceEngine instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private boolean ready;
    // The player whose text is being spoken, and the one waiting for the engine.
    private VoicePlayer current;
    private VoicePlayer waiting;
    private int utterances;

    private VoiceEngine(Context context) {
        tts = new TextToSpeech(context, this);
        tts.setOnUtteranceProgressListener(this);
    }

    public static synchronized VoiceEngine getInstance() {
        if (instance == null) {
            instance = new VoiceEngine(Utils.getApp());
        }
        return instance;
    }

    public VoicePlayer createPlayer() {
        return new VoicePlayer(this);
    }

    @Override
    public void onInit(int status) {
        // The waiting player is spoken when init succeeds and is finished at once when init fails.
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINA);
        }
        VoicePlayer player = waiting;
        waiting = null;
        if (player != null) {
            if (ready) {
                speak(player);
            } else {
                current = null;
                player.finish();
            }
        }
    }

    void speak(VoicePlayer player) {
        // A repeat request for the same player, as resume makes, does not finish it.
        if (current != null && current != player) {
            current.finish();
        }
        current = player;
        if (!ready) {
            // Only one player waits: a newer request replaces it, and the player before was
            // already finished above.
            waiting = player;
            return;
        }
        // Ids count up 1, 2, 3 and so on. Each is stored on the player, so callbacks of older
        // utterances no longer match.
        String utteranceId = String.valueOf(++utterances);
        player.utteranceId = utteranceId;
        // QUEUE_FLUSH drops whatever was queued or playing, so only this utterance goes on.
        if (tts.speak(player.remainingText(), TextToSpeech.QUEUE_FLUSH, null, utteranceId) == TextToSpeech.SUCCESS) {
            player.started();
        } else {
            current = null;
            player.finish();
        }
    }

    void stop(VoicePlayer player) {
        if (waiting == player) {
            waiting = null;
        }
        if (current == player) {
            current = null;
            // Clearing the id makes any callback still on its way for this utterance be ignored.
            player.utteranceId = null;
            tts.stop();
        }
    }

    // Progress arrives on the engine's thread and is handed to the main thread; progress of an
    // utterance that was stopped or replaced is ignored.

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onRangeStart(String utteranceId, int start, int end, int frame) {
        main.post(() -> {
            VoicePlayer player = playerOf(utteranceId);
            if (player != null) {
                // start is a character index within the utterance, which spokenTo turns into an
                // index in the whole text.
                player.spokenTo(start);
            }
        });
    }

    @Override
    public void onDone(String utteranceId) {
        main.post(() -> {
            VoicePlayer player = playerOf(utteranceId);
            if (player != null) {
                current = null;
                player.finish();
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
        onDone(utteranceId);
    }

    private VoicePlayer playerOf(String utteranceId) {
        return current != null && utteranceId.equals(current.utteranceId) ? current : null;
    }
}
