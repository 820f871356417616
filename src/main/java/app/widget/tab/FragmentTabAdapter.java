/*
 * Switches a container between per-tab fragments that a subclass creates on demand. showPage
 * builds one transaction: it hides this container's other tab pages, then either shows the
 * existing page for the tab or adds a new one, and commits at once. Because every page is tagged
 * with its container and tab, pages in other containers are left untouched.
 */
package app.widget.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Gives a FragmentTabView its pages: one fragment per tab id, made on first show and kept
 * (hidden) while another tab is shown. Pages are found again by tag after re-creation.
 */
public abstract class FragmentTabAdapter {
    private final FragmentManager fragmentManager;

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int resId);

    /**
     * Shows the page of the tab id in the container and hides the others of this adapter.
     */
    public void showPage(int containerId, int resId) {
        // For example, container 7 and tab 42 give the tag ftab:7:42. The prefix limits hiding to
        // pages of this container.
        String prefix = "ftab:" + containerId + ":";
        String tag = prefix + resId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            String other = fragment.getTag();
            if (other != null && other.startsWith(prefix) && !other.equals(tag)) {
                transaction.hide(fragment);
            }
        }
        Fragment page = fragmentManager.findFragmentByTag(tag);
        if (page == null) {
            page = createFragment(resId);
            // When the subclass returns null, the transaction is dropped uncommitted, so the other
            // pages stay as they were too.
            if (page == null) {
                return;
            }
            transaction.add(containerId, page, tag);
        } else {
            transaction.show(page);
        }
        // The synchronous commit lets a later findFragmentByTag see the page. Allowing state loss
        // avoids an exception after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
