/*
 * Holds the ad service ids it was built with in a private array.
 */
package core.weather.biz.page.home.adapter;

/**
 * An ad place of a city page, named by the ad service's ids. Ads are a stand-in here: a slot
 * shows nothing.
 */
public class AdSlot {
    private final String[] ids;

    public AdSlot(String... ids) {
        this.ids = ids;
    }
}
