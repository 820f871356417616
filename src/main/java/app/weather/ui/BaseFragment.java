/*
 * Builds a fragment's view from its layout annotation, trying data binding first. The created view
 * then goes to the onCreatedAfterContextAccess hook. Helpers look up views under the root and
 * fetch view models scoped to the activity or the application.
 */
package app.weather.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.view.inject.ApplicationViewModelOwner;
import app.view.inject.ViewInjector;

/**
 * Base of the app's pages: the view from the layout annotation (as a data binding when the layout
 * has one), view lookups, view models, and onCreatedAfterContextAccess once the view exists.
 */
public class BaseFragment extends Fragment {
    @Nullable
    protected ViewDataBinding mViewDataBind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = ViewInjector.INSTANCE.getLayoutId(this);
        // -1 means there is no annotation, so the Fragment default decides the view.
        if (layoutId == -1) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        mViewDataBind = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // DataBindingUtil returns null for a layout without a binding. The plain inflation path is
        // then used and mViewDataBind stays null.
        if (mViewDataBind != null) {
            return mViewDataBind.getRoot();
        }
        return ViewInjector.INSTANCE.inflate(this, inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so getView() and findViewById work inside the hook.
        onCreatedAfterContextAccess(view, savedInstanceState);
    }

    public void onCreatedAfterContextAccess(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Nullable
    public <T extends View> T findViewById(int id) {
        View root = getView();
        // Returns null before onCreateView or after the view is destroyed, because getView() is
        // null then.
        return root == null ? null : root.findViewById(id);
    }

    public <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass) {
        // requireActivity throws when the fragment isn't attached. The model is shared with the
        // activity and its other fragments.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        // Requires the Application to implement ApplicationViewModelOwner, like the activity
        // version.
        return ((ApplicationViewModelOwner) requireActivity().getApplication()).getViewModelAtApplication(modelClass);
    }
}
