/*
 * Holds a text and a position in it, and drives the engine. speak starts over from the beginning,
 * pause stops the engine but keeps the position, and resume speaks the rest from there. The engine
 * calls back through remainingText, spokenTo, started and finish.
 */
package core.voice.tts.player;

/**
 * Speaks one text through the VoiceEngine. Pausing stops the speech and keeps where it stood, so
 * resuming goes on from there. The listener hears true when speech starts and false when it ends.
 */
public class VoicePlayer {

    public interface OnPlayListener {
        void onPlay(boolean started);
    }

    private final VoiceEngine engine;
    private OnPlayListener listener;
    private String text = "";
    // Where speech stands in the text, and where the current utterance began.
    private int offset;
    private int utteranceStart;
    private boolean paused;
    String utteranceId;

    VoicePlayer(VoiceEngine engine) {
        this.engine = engine;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void speak(String text) {
        this.text = text;
        offset = 0;
        paused = false;
        engine.speak(this);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        engine.stop(this);
    }

    public void resume() {
        paused = false;
        engine.speak(this);
    }

    String remainingText() {
        // Records where this utterance begins so that spokenTo can add its relative indices to it.
        utteranceStart = offset;
        return text.substring(offset);
    }

    void spokenTo(int start) {
        // Resuming at 10 and then getting a range start of 5 sets offset to 15.
        offset = utteranceStart + start;
    }

    void started() {
        if (listener != null) {
            listener.onPlay(true);
        }
    }

    void finish() {
        // paused is cleared on any ending, so isPaused is false after speech completes or fails.
        paused = false;
        if (listener != null) {
            listener.onPlay(false);
        }
    }
}
