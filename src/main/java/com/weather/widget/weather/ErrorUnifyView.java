package com.weather.widget.weather;

import lib.base.util.DisplayUtils;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page-wide message (loading, error) with an optional action button, shown over the content.
 */
public class ErrorUnifyView extends LinearLayout {
    private final TextView messageView;
    private final TextView actionView;

    public ErrorUnifyView(Context context) {
        this(context, null);
    }

    public ErrorUnifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        actionView = new TextView(context);
        actionView.setGravity(Gravity.CENTER);
        actionView.setTextColor(0xFF1E88E5);
        int pad = DisplayUtils.dpToPx(context, 12);
        actionView.setPadding(pad, pad, pad, pad);
        addView(messageView);
        addView(actionView);
        resetContent();
    }

    /** With a background the view hides what lies below it. */
    public void setShowBackground(boolean show) {
        setBackgroundColor(show ? Color.WHITE : Color.TRANSPARENT);
    }

    public void setShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** Clears the message and takes the action button away. */
    public void resetContent() {
        messageView.setText(null);
        actionView.setText(null);
        actionView.setOnClickListener(null);
        actionView.setVisibility(GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public String getMessage() {
        CharSequence text = messageView.getText();
        return text == null ? null : text.toString();
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public int getMessageColor() {
        return messageView.getCurrentTextColor();
    }

    public void setMessageColor(int color) {
        messageView.setTextColor(color);
    }

    public void setActionButton(String text, View.OnClickListener listener) {
        actionView.setText(text);
        actionView.setOnClickListener(listener);
        actionView.setVisibility(VISIBLE);
    }
}
