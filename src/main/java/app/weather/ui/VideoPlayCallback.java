package app.weather.ui;

import android.widget.TextView;

import c.y.b.d_2;
import c.y.b.i.b_2;

public class VideoPlayCallback extends b_2 {
    public final WeatherVideoController controller;

    public VideoPlayCallback(WeatherVideoController c) {
        this.controller = c;
    }

    @Override
    public void D(String url, Object... objects) {
        super.D(url, objects);
        if (WeatherVideoController.getController(controller).isInPlayingState()) {
            if (WeatherVideoController.getController(controller).getCurrentState() != 5) {
                WeatherVideoController.setPausedByLifecycle(controller, false);
            }
        }
    }

    @Override
    public void g(String str, Object... objArr) {
        super.g(str, objArr);
    }

    @Override
    public void m(String str, Object... objArr) {
        super.m(str, objArr);
    }

    @Override
    public void r(String str, Object... objArr) {
        super.r(str, objArr);
    }

    @Override
    public void s(String url, Object... objects) {
        super.s(url, objects);
        d_2.D().v(false);
        TextView title = WeatherVideoController.getController(controller).getCurrentPlayer().getTitleTextView();
        title.setText((String) objects[0]);
    }

    @Override
    public void x(String str, Object... objArr) {
        super.x(str, objArr);
    }
}
