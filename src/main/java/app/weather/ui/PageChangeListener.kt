/*
 * Subclasses the pager's simple page-change listener without overriding any callback.
 */
package app.weather.ui

import com.weather.widget.LazyViewPager

class PageChangeListener : LazyViewPager.SimpleOnPageChangeListener()
