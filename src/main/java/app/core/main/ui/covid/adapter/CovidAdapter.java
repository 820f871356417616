/*
 * Binds each COVID19Child to one item_covid row; BaseQuickAdapter inflates the layout and calls
 * convert for every position.
 */
package app.core.main.ui.covid.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.COVID19;

import java.util.List;

/**
 * One row per area: its name, then current, total confirmed, cured and died.
 */
public class CovidAdapter extends BaseQuickAdapter<COVID19.COVID19Child, BaseViewHolder> {
    public CovidAdapter(List<COVID19.COVID19Child> data) {
        super(R.layout.item_covid, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, COVID19.COVID19Child item) {
        // The counts are turned into strings first, because passing an int to setText would pick
        // the overload that takes a string resource id.
        holder.setText(R.id.tv_area, item.area)
                .setText(R.id.tv_cur_confirm, String.valueOf(item.curConfirm))
                .setText(R.id.tv_confirmed, String.valueOf(item.confirmed))
                .setText(R.id.tv_cured, String.valueOf(item.cured))
                .setText(R.id.tv_died, String.valueOf(item.died));
    }
}
