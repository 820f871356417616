package c.y.b.i;

/**
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack, which the code names c.y.b.i.b_2: the player's
 * events, each given the URL and (title, player). D: the user resumed or started playback;
 * g: prepared; m: played to the end; r: left full screen; s: entered full screen; x: failed.
 */
public class b_2 {
    public void D(String url, Object... objects) {
    }

    public void g(String url, Object... objects) {
    }

    public void m(String url, Object... objects) {
    }

    public void r(String url, Object... objects) {
    }

    public void s(String url, Object... objects) {
    }

    public void x(String url, Object... objects) {
    }
}
