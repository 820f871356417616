/*
 * Wraps one alert bean as an adapter row with the item_home_alert layout. getModel hands the bean
 * back, and onBind fills the icon, title and title colour from it.
 */
package common.kit.weather.home.page.alert;

import com.makemoney.calendar.R;
import com.weather.datadriven.api.bean.ModelWeatherHome;

import app.multitype.AdapterItem;
import common.kit.core.multitype.MultiTypeItem;
import lib.base.adapter.ItemViewHolder;

/**
 * One alert row of a city page: the alert type's icon and the title in the level's colour.
 */
public class AlertItem extends AdapterItem implements MultiTypeItem {
    private final ModelWeatherHome.BeanAlert.BeanItem item;

    public AlertItem(ModelWeatherHome.BeanAlert.BeanItem item) {
        super(R.layout.item_home_alert);
        this.item = item;
    }

    @Override
    public Object getModel() {
        return item;
    }

    @Override
    public void onBind(ItemViewHolder<?> holder) {
        // The icon and colour come from the values that getCodeType and getCodeLevel return for
        // this bean.
        holder.setImageResource(R.id.view_AlertIcon, item.getCodeType().logo);
        holder.setText(R.id.view_AlertTitle, item.title);
        holder.setTextColor(R.id.view_AlertTitle, item.getCodeLevel().textColor);
    }
}
