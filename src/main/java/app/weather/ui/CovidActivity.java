/*
 * Shows epidemic figures in a list with an update time. onCreate wires the views and adapter
 * first, then starts an online load. Its EpidemicCallback reaches back through the static
 * accessors to set covidData, fill items, refresh the adapter and set the time text. The card, the
 * look-more link and every row open the same web page.
 */
package app.weather.ui;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.main.route.Navigator;
import app.core.main.ui.covid.adapter.CovidAdapter;
import app.view.inject.LayoutId;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.COVID19;
import com.weather.widget.weather.ActionBarView;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_covid19)
public class CovidActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private CovidAdapter adapter;
    private COVID19 covidData;
    /**
     * Passed to CovidAdapter by reference, so filling it and calling notifyDataSetChanged updates
     * the list without a new adapter.
     */
    private final List<COVID19.COVID19Child> items = new ArrayList<>();
    private TextView updateTimeView;

    /**
     * These static accessors let EpidemicCallback reach the private fields; setCovidData returns
     * the value it stores.
     */
    public static COVID19 getCovidData(CovidActivity activity) {
        return activity.covidData;
    }

    public static COVID19 setCovidData(CovidActivity activity, COVID19 covidData) {
        activity.covidData = covidData;
        return covidData;
    }

    public static List getItems(CovidActivity activity) {
        return activity.items;
    }

    public static CovidAdapter getAdapter(CovidActivity activity) {
        return activity.adapter;
    }

    public static TextView getUpdateTimeView(CovidActivity activity) {
        return activity.updateTimeView;
    }

    private void initViews() {
        ActionBarView actionBar = findViewById(R.id.action_bar);
        actionBar.setStyle(ActionBarView.Style.LIGHT);
        actionBar.setTitle("疫情实时大数据报告");
        actionBar.setLeftButton(R.drawable.ic_back_black, v -> onBackClick(v));
        recyclerView = findViewById(R.id.rv_covid);
        adapter = new CovidAdapter(items);
        recyclerView.setAdapter(adapter);
        updateTimeView = findViewById(R.id.tv_update_time);
        View.OnClickListener listener = v -> openEpidemicPage();
        findViewById(R.id.cl_card_covid).setOnClickListener(listener);
        findViewById(R.id.tv_look_more).setOnClickListener(listener);
        adapter.setOnItemClickListener((adapter1, view, position) -> openEpidemicPage());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCardClick(View view) {
        openEpidemicPage();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openEpidemicPage();
    }

    private void loadData() {
        EpidemicCallback callback = new EpidemicCallback(this);
        // Uses the ONLINE_ONLY model; the callback writes to views, so initViews must have run.
        WeatherRepository.Companion.getLazyInstance().loadEpidemic(LoadModel.ONLINE_ONLY, callback);
    }

    @Override
    public void onEmptyState() {

    }

    /**
     * Starts this screen from any context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CovidActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens a fixed external web page through Navigator.
     */
    private void openEpidemicPage() {
        Navigator.openWeb(this, "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_pc_3");
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come first because loadData's callback uses the adapter and the
        // update-time view.
        initViews();
        loadData();
    }

    public void onCloseClick(View v) {
        finish();
    }
}
