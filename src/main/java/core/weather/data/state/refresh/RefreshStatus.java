/*
 * Holds one refresh outcome as a fixed state and error, plus a message and tap action that are
 * attached after construction. Equality ignores the action, so two statuses that differ only in
 * their listener compare equal.
 */
package core.weather.data.state.refresh;

import android.view.View;

import java.util.Objects;

import app.weather.ui.RefreshState;

/**
 * A city's refresh state, with the error that ended it, a message to show (publish time, a
 * location prompt) and the action a tap on that message runs.
 */
public class RefreshStatus {
    private final RefreshState state;
    private final Throwable error;
    /**
     * Mutable, yet part of equals and hashCode, so setting it after the status is stored in a
     * hash-based collection changes its hash there.
     */
    private String message;
    private View.OnClickListener action;

    public RefreshStatus(RefreshState state) {
        this(state, null);
    }

    public RefreshStatus(RefreshState state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    public RefreshState getState() {
        return state;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public View.OnClickListener getAction() {
        return action;
    }

    public void setAction(View.OnClickListener action) {
        this.action = action;
    }

    /** Same state, error and message; the action is not compared. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshStatus)) return false;
        RefreshStatus other = (RefreshStatus) o;
        return state == other.state && Objects.equals(error, other.error) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal statuses hash alike; the
        // action is left out for the same reason.
        return Objects.hash(state, error, message);
    }
}
