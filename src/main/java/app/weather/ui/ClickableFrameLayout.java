/*
 * Fires an Action when a touch is released, without consuming any touch, so child views still get
 * every event. dispatchTouchEvent marks DOWN and CANCEL, and on UP it runs the listener only when
 * the last mark was DOWN. MOVE never clears the mark, so a drag still fires when released.
 */
package app.weather.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.base.function.Action;

public class ClickableFrameLayout extends FrameLayout {
    private String pressState;
    private Action clickListener;

    public ClickableFrameLayout(Context context) {
        super(context);
    }

    public ClickableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.pressState = "down";
                break;
            case MotionEvent.ACTION_UP:
                if (this.pressState != null && this.pressState.equals("down") && this.clickListener != null) {
                    this.clickListener.call();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.pressState = "cancel";
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This overload takes an Action and does not replace a View.OnClickListener set through the
     * standard method.
     */
    public void setOnClickListener(Action listener) {
        this.clickListener = listener;
    }

}
