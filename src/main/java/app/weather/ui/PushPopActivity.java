/*
 * Test screen for the countdown helper: it adds two buttons over the content, one that creates and
 * starts a countdown on the countdown view and close button, tied to this activity's lifecycle,
 * and one that completes it. Tapping the close view finishes the activity.
 */
package app.weather.ui;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.core.util.CountdownHelper;
import app.view.inject.LayoutId;

import com.makemoney.calendar.R;

import app.base.function.Action;

@LayoutId(R.layout.activity_push_pop)
public class PushPopActivity extends BaseActivity {

    private CountdownHelper countdown;

    /**
     * Buttons are appended to the vertical layout in call order, so the init button comes first.
     */
    private void addButton(ViewGroup container, String label, Action call) {
        Button button = new Button(getContext());
        container.addView(button);
        button.setText(label);
        button.setOnClickListener(v -> call.call());
    }

    private void addTestButtons() {
        // The frame holding the activity's set layout; the button column is added on top of it.
        ViewGroup container = findViewById(android.R.id.content);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        container.addView(layout);

        addButton(layout, "初始化", () -> {
            initCountdown();
        });

        addButton(layout, "加载完成", () -> {
            // Before "初始化" there is no countdown to complete.
            if (countdown != null) {
                countdown.complete();
            }
        });
    }

    /**
     * Each call builds a new helper and replaces the field; bindLifecycle ties the new helper to
     * this activity's lifecycle.
     */
    private void initCountdown() {
        countdown = CountdownHelper.create(findViewById(R.id.view_Countdown), findViewById(R.id.iv_close))
                .bindLifecycle(getLifecycle())
                .start();
    }

    private void refreshCountdown() {
        countdown.complete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addTestButtons();
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }
}
