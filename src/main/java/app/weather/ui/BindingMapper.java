/*
 * Resolves layout ids to the generated data-binding classes for this module's layouts and gives
 * the data-binding framework its dependency mappers. getDataBinder builds a binding from a root
 * view. getLayoutId and convertBrIdToString look up the static tables in BindingIds and
 * BindingNames.
 */
package app.weather.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.ActivityForecast15DayBinding;
import app.ui.binding.Weather15DayBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		// Registers the base adapters mapper so the framework consults it alongside this one.
		result.add(new DataBinderMapperImpl());
		return result;
	}


	@Override
	public String convertBrIdToString(int localID){
		return BindingNames.names.get(localID);
	}


	/**
	 * The array has no entries, so get returns the default 0 for every id and the tag checks below
	 * never throw.
	 */
	private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);
   @Override
public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int id) {

        if(tagRequiredLayouts.get(id) > 0 && view.getTag() == null){
            throw new RuntimeException("view must have a tag");
        }
        
        // Only these two layouts are recognised; any other id falls through to null.
        if (id == R.layout.w_frgmt_15day_weather) return new Weather15DayBindingImpl(mapper, view);
        if (id == R.layout.activity_forecast_15_day) return new ActivityForecast15DayBinding(mapper, view);

        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int id) {

        if(views == null || views.length == 0){
            return null;
        }
        if(tagRequiredLayouts.get(id) > 0 && views[0].getTag() == null){
            throw new RuntimeException("view must have a tag");
        }
        

        // No layout here is handled as a multi-view root, so even a non-empty array yields null.
        return null;
    }

	@Override
	public int getLayoutId(String tag) {
        int id = 0;
        // A null tag returns 0 before any lookup, and an unknown tag also leaves id at 0.
        if(tag == null){
            return 0;
        }
        Integer tmpId = BindingIds.ids.get(tag);
        if(tmpId != null){
            id = tmpId.intValue();
        }
        return id;
	}

}
