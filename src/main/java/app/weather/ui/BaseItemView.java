/*
 * Base for feed item views: a FrameLayout that runs initView from each constructor, then on bind
 * stores the item host and position and asks the subclass to render. Subclasses reach the host's
 * view models and lifecycle owner through it, and can override the show and hide callbacks.
 */
package app.weather.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.home.feed.item.host.ItemHost;

public abstract class BaseItemView extends FrameLayout {

    /**
     * item信息
     */
    private ItemHost item;
    /**
     * 位置
     */
    private int position;

    public BaseItemView(@NonNull Context context) {
        super(context);
        // initView runs inside construction, before any bind, so overrides must not touch the item
        // or position; a subclass's own field initialisers have not run yet either.
        initView(context);
    }

    public BaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化view
     * 扩展这个类型的子类可以有初始化操作，不一定需要绑定数据
     */
    public void initView(Context context) {

    }

    /**
     * item被展示出来时的回调
     */
    public void onShow() {

    }

    /**
     * item被隐藏时的回调
     */
    public void onHide() {

    }

    /**
     * Item and position are stored before renderContent so the subclass can read them while
     * rendering.
     */
    public void bind(ItemHost item, int position) {
        this.item = item;
        this.position = position;

        renderContent();
    }

    /**
     * 刷新数据，在位置确保变动了之后去刷新数据
     */
    public abstract void renderContent();

    @Override
    public void attachViewToParent(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
    }

    /**
     * 获取viewModel
     */
    public <T extends ViewModel> T getViewModel(Class<T> clz) {
        // Needs bind to have run first; before that item is null and this call fails.
        return item.getViewModel(clz);
    }

    /**
     * 获取所在的Activity
     */
    public Activity getActivity() {
        // Resolves the Activity from this view's context through the shared helper.
        return ContextUtils.INSTANCE.findActivity(getContext());
    }

    /**
     * 获取item所属的owner
     */
    public LifecycleOwner getOwner() {
        // Same precondition as getViewModel: bind must have run.
        return item.getOwner();
    }

    public int getPosition() {
        return position;
    }
}
