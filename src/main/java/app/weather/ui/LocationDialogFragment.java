/*
 * Dialog offering to open the location settings, with a cancel link. The open button hands this
 * fragment to Navigator. When an activity result arrives, the dialog dismisses itself and passes
 * the request code, result code and data unchanged to the callback given at construction. onStart
 * sizes the window and makes its background transparent before the dialog is shown.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import com.makemoney.calendar.R;

import lib.base.util.DisplayUtils;

public class LocationDialogFragment extends DialogFragment {
    private TextView mTvOpenLocation;
    private TextView mTvCancel;
    private Context mContext;
    private final DialogResultCallback mCallback;

    public LocationDialogFragment(DialogResultCallback callback) {
        mCallback = callback;
    }

    private void initView(View view) {
        mTvOpenLocation = view.findViewById(R.id.tv_open_location);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        // ORs the underline flag into the current flags so other paint flags stay set.
        mTvCancel.getPaint().setFlags(mTvCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTvOpenLocation.setOnClickListener(new OpenLocationClickListener(this));
        mTvCancel.setOnClickListener(new CancelClickListener(this));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismisses even if the host has already saved its state, then passes the result on.
        dismissAllowingStateLoss();
        mCallback.onDialogResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_open_location_dialog, container, false);
        initView(view);

        return view;
    }

    @Override public void onStart() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Screen width minus 75 dp on each side: a 1080 px screen at density 3 gives 1080 − 2 ×
        // 225 = 630 px.
        params.width = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(getContext(), 75.0F) * 2;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window changes come before super.onStart, which shows the dialog.
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
