package app.view.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInjector {
    /**
     * Returns -1 when the target's class has no ViewId annotation.
     */
    fun <T : Any> getAnnotatedId(target: T): Int {
        val viewId = target.javaClass.getAnnotation(ViewId::class.java)
        return viewId?.value ?: -1

    }


    /**
     * Returns -1 when the target's class has no LayoutId annotation.
     */
    fun <T : Any> getLayoutId(target: T): Int {
        val layoutId = target.javaClass.getAnnotation(LayoutId::class.java)
        return layoutId?.value ?: -1

    }

    /**
     * @param target    对象持有LayoutId的注解的类对象
     * @param inflater  布局填充器
     * @param container 指定布局填充的容器
     * @param <T> 对象
     * @return 布局文件填充后的View 或者 null.
     */
    fun <T : Any> inflate(target: T, inflater: LayoutInflater, container: ViewGroup?): View? {
        // Never attaches; container only supplies layout params for the inflated root.
        return inflateWithAttach(target, inflater, container, false)
    }

    /**
     * @param target        对象持有LayoutId的注解的类对象
     * @param inflater      布局填充器
     * @param container     指定布局填充的容器
     * @param attachToRoot  是否附加到容器
     * @param <T> 对象
     * @return 布局填充后的View 或者 null.
     */
    fun <T : Any> inflateWithAttach(
        target: T,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View? {

        // No LayoutId means nothing is inflated and the container is untouched.
        val layoutId = target.javaClass.getAnnotation(LayoutId::class.java) ?: return null

        return inflater.inflate(layoutId.value, container, attachToRoot)
    }
}
