package c.y.b.j;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoModel, which the code names c.y.b.j.b_2: one video of a
 * play list.
 */
public class b_2 {
    private final String url;
    private final String title;

    public b_2(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
