/*
 * Launch screen that moves on after 200 ms when the privacy terms are already agreed. Otherwise it
 * shows the privacy dialog and moves on only after confirmation. gotoMain initializes the location
 * client through WeatherRepository, starts MainActivity and finishes.
 */
package app.weather.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.ThreadUtils;
import app.base.function.Action;
import app.core.AppViewModel;
import app.ui.privacy.PrivacyDialog;

import com.makemoney.calendar.R;

/**
 * 开屏页：同意隐私协议后跳转到主页。
 */
public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash2);

        if (PrivacyDialog.isAgreed()) {
            ThreadUtils.runOnUiThreadDelayed(this::gotoMain, 200);
        } else {
            checkPrivacyThen(this::gotoMain);
        }
    }

    private void onDelayComplete() {
        gotoMain();
    }

    private void initSdk() {
        WeatherRepository.Companion.getLazyInstance().getLocationClient();
    }

    private void onPrivacyAgreed() {
        gotoMain();
    }

    public void gotoMain() {
        initSdk();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        Context context = getApplicationContext();
        if (context instanceof AppApplication) {
            AppApplication app = (AppApplication) context;
            AppViewModel viewModel = app.getViewModelAtApplication(AppViewModel.class);
            viewModel.onSplashFinished();
        }
    }

    public void onDialogAgree() {
        gotoMain();
    }

    public void onDialogRefuse() {
        gotoMain();
    }

    private void showPrivacyDialog(Action afterAgree) {
        new PrivacyDialog()
                .setCallback(new PrivacyDialogCallback(this, afterAgree))
                .show(this);
    }

    public void checkPrivacyThen(Action afterAgree) {
        // Posting on the content view defers the dialog to a later pass of the main thread's
        // message queue, after onCreate returns.
        findViewById(android.R.id.content).post(() -> showPrivacyDialog(afterAgree));
    }
}
