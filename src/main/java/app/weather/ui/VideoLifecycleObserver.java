package app.weather.ui;

import a.b.g0;
import a.u.f_2;
import a.u.o_2;

import c.y.b.d_2;

/**
 * Registered by WeatherVideoController.registerLifecycle. Only callback f does work; every other
 * callback is empty.
 */
public class VideoLifecycleObserver implements f_2 {
    public final WeatherVideoController owner;

    public VideoLifecycleObserver(WeatherVideoController videoController) {
        this.owner = videoController;
    }

    @Override
    public void f(@g0 o_2 lifecycleOwner) {
        d_2.I();
    }

    @Override
    public void a(@g0 o_2 lifecycleOwner) {
    }

    @Override
    public void c(@g0 o_2 lifecycleOwner) {
    }

    @Override
    public void d(@g0 o_2 lifecycleOwner) {
    }

    @Override
    public void e(@g0 o_2 lifecycleOwner) {
    }

    @Override
    public void g(@g0 o_2 lifecycleOwner) {
    }
}
