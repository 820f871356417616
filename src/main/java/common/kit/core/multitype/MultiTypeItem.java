/*
 * Lets a list row hand back the model object it displays.
 */
package common.kit.core.multitype;

/**
 * A list row that shows one model object.
 */
public interface MultiTypeItem {
    Object getModel();
}
