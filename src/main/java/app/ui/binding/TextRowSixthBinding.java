/*
 * Wraps a layout with a LinearLayout root and a required TextView, id tv_text, exposed through
 * getRoot and the text field. The inflate overloads build the tree from this class's layout
 * resource and pass it to bind, which finds tv_text or throws a NullPointerException that names
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makemoney.calendar.R;

/**
 * 文本视图第六绑定类
 */
public final class TextRowSixthBinding implements ViewBinding {
    
    /**
     * 根视图 - 线性布局容器
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * 文本视图组件
     */
    @NonNull
    public final TextView text;
    
    /**
     * 私有化构造函数
     * 
     * @param rootView 根视图
     * @param text 文本视图
     */
    private TextRowSixthBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }
    
    /**
     * 获取根视图
     * 
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * 从布局创建视图绑定
     * 
     * @param layoutInflater 布局填充器
     * @return 视图绑定实例
     */
    @NonNull
    public static TextRowSixthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_ attributes have no container to form layout params
        // from, so the caller must add the root somewhere.
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * 从布局创建视图绑定
     * 
     * @param layoutInflater 布局填充器
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return 视图绑定实例
     */
    @NonNull
    public static TextRowSixthBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent is passed for the root's layout params. attachToRoot is kept false because true
        // would return the parent, not the inflated root that bind expects.
        View root = layoutInflater.inflate(R.layout.icj_com_app_icj_sbplqob40_activity_dmgtyc2, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 视图绑定实例
     */
    @NonNull
    public static TextRowSixthBinding bind(@NonNull View rootView) {
        // 验证必需视图是否存在
        TextView text = rootView.findViewById(R.id.tv_text);
        // This check surfaces a missing tv_text when the binding is created instead of at the
        // first use of text.
        if (text == null) {
            // The numeric id becomes its package:id/entry name through getResourceName, which
            // makes the message readable.
            String missingId = rootView.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Only a LinearLayout root passes this cast; any other type throws ClassCastException
        // here, after the tv_text lookup succeeded.
        return new TextRowSixthBinding((LinearLayout) rootView, text);
    }
}
