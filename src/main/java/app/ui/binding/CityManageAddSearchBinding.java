/*
 * Holds typed references to the views of one layout: a FrameLayout root containing a
 * ConstraintLayout, TextView, ImageView, EditText, ErrorUnifyView and RecyclerView. Both inflate
 * overloads build the view tree detached, optionally add it to a parent, then pass it to bind.
 * bind resolves each child by id and constructs the instance, or throws if any child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makemoney.calendar.R;
import com.weather.widget.weather.ErrorUnifyView;

public final class CityManageAddSearchBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ErrorUnifyView errorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow bind's lookup order rather than field order, and only bind calls this, after
   * every lookup has succeeded.
   */
  private CityManageAddSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull EditText editText,
      @NonNull ErrorUnifyView errorView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.errorView = errorView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityManageAddSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityManageAddSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_city_manage_add_search, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityManageAddSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id; the
    // only normal exit is the return inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorUnifyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CityManageAddSearchBinding((FrameLayout) rootView, constraintLayout, textView,
          imageView, editText, errorView, recyclerView);
    }
    // getResourceName turns the int id into its full resource name, so the message names the first
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
