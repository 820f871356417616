/*
 * Checks under Robolectric that a generated view binding inflates its layout into a parent and
 * exposes its views.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.makemoney.calendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  @Test
  public void inflatesLayoutFromAaptResourcesAndFindsItsViews() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    TextItemBinding17 binding =
        TextItemBinding17.inflate(LayoutInflater.from(parent.getContext()), parent, true);
    assertSame(binding.getRoot(), parent.getChildAt(0));
    // The binding's field must point at the view carrying the layout's id.
    assertEquals(R.id.tv_text, binding.textView.getId());
  }
}
