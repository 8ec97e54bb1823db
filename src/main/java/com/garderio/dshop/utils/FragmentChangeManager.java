/*
 * Shows one fragment at a time inside a container view, keeping the others added but hidden so
 * switching does not recreate them. Each fragment is registered with the FragmentManager under the
 * tag "<class name>-<list index>". The list-taking constructor looks up these tags to reuse
 * instances the manager has restored instead of adding duplicates. setFragments does the
 * switching: it shows or adds the target, hides every other visible entry, and records the index
 * that the current-fragment getters read. All transactions use commitAllowingStateLoss, so they
 * may run after state is saved, at the risk of being lost on restore.
 */
package com.garderio.dshop.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentChangeManager {
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private int mContainerViewId;

    /**
     * Defaults to 0, so getCurrentFragment before any switch returns the first entry.
     */
    private int mCurrentTab;//当前Fragment索引

    /**
     * 以空的fragment列表创建，之后通过addFragment添加
     */
    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId) {
        this.mFragmentManager = fragmentManager;
        mContainerViewId = containerViewId;
        mFragments = new ArrayList<>();
    }

    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this(fragmentManager, containerViewId, fragments, 0);
    }

    /**
     * 使用给定的fragment列表创建，并显示指定索引的fragment
     */
    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments, int index) {
        this.mFragmentManager = fragmentManager;
        mContainerViewId = containerViewId;
        mFragments = fragments;
        /**初始化fragment**/
        initFragments(index);
    }

    /**
     * 初始化fragment
     */
    private void initFragments(int index) {
        // After a recreation the manager already holds fragments under these tags; swapping them
        // into the list and hiding them keeps one instance per slot before the requested index is
        // shown.
        for (int i = 0; i < mFragments.size(); i++) {
            String tag = String.format("%s-%s", mFragments.get(i).getClass().getName(), i);
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                mFragments.set(i, fragment);
                mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        setFragments(index);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
        int i = mFragments.size() - 1;
        // If the tag is already present, that old fragment is removed and the new one is only
        // appended to the list, so setFragments adds it later; otherwise the new one is added
        // hidden.
        String tag = String.format("%s-%s", fragment.getClass().getName(), i);
        Fragment fragment1 = mFragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (fragment1 != null) {
            transaction.remove(fragment1).commitAllowingStateLoss();
        } else {
            transaction.add(mContainerViewId, fragment, tag).hide(fragment).commitAllowingStateLoss();
        }
    }

    /*
     * Description	: 切换到与给定Fragment同类的Fragment
     */
    public void setFragment(Fragment fragment) {
        // The loop does not stop at the first match: each entry whose class is the given
        // fragment's class or a subclass is shown in turn, so the last one wins; e.g. matches at 1
        // and 3 end on 3.
        for (int i = 0; i < mFragments.size(); i++) {
            if (fragment.getClass().isAssignableFrom(mFragments.get(i).getClass())) {
                setFragments(i);
            }
        }
    }

    public void hiddenFragment(Fragment fragment) {
        if (!fragment.isHidden()) {
            mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 切换fragment
     *
     * @param index fragment索引
     */
    public void setFragments(int index) {
        // An index of -1 or one past the end leaves the display and mCurrentTab unchanged.
        if (index != -1 && index < mFragments.size()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment fragment = mFragments.get(i);
                String tag = String.format("%s-%s", fragment.getClass().getName(), index);
                if (i == index) {
                    if (!fragment.isAdded()) {
                        // Added in its own transaction and executed immediately so the fragment is
                        // attached before the shared transaction commits; a first-time add is
                        // shown without a separate show().
                        mFragmentManager.beginTransaction().add(mContainerViewId, fragment, tag).commitAllowingStateLoss();
                        mFragmentManager.executePendingTransactions();
                    } else {
                        transaction.show(fragment);
                    }
                } else {
                    if (fragment.isAdded() && !fragment.isHidden()) {
                        transaction.hide(fragment);
                    }
                }
            }
            transaction.commitAllowingStateLoss();
            mCurrentTab = index;
        }
    }

    /**
     * 移除所有添加的fragment
     */
    public void removeAll() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            transaction.remove(mFragments.get(i));
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 用传入的fragment替换列表中同类的fragment并隐藏添加，返回其索引，未找到返回-1
     */
    public int onAttachFragment(Fragment fragment) {
        // Replaces the first entry whose class is the passed fragment's class or a superclass of
        // it, adds the new one hidden under that slot's tag and returns its index; a null fragment
        // or no match gives -1.
        if (fragment != null && mFragments != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (mFragments.get(i).getClass().isAssignableFrom(fragment.getClass())) {
                    mFragments.set(i, fragment);
                    String tag = String.format("%s-%s", fragment.getClass().getName(), i);
                    mFragmentManager.beginTransaction().add(mContainerViewId, fragment, tag).hide(fragment).commitAllowingStateLoss();
                    return i;
                }
            }
        }
        return -1;
    }


    public int getCurrentTab() {
        return mCurrentTab;
    }

    public Fragment getCurrentFragment() {
        return mFragments.get(mCurrentTab);
    }

    public int getSize() {
        return mFragments.size();
    }

    /**
     * The cast is unchecked, so a mismatched class surfaces as a ClassCastException at the
     * caller's assignment.
     */
    public <T extends Fragment> T getCurrentFragment(Class<T> fragmentClass) {
        return (T) mFragments.get(mCurrentTab);
    }

    public <T extends Fragment> T getFragment(int index, Class<T> fragmentClass) {
        return (T) mFragments.get(index);
    }

    /**
     * Returns the first entry that is an instance of the given class; a null class or no match
     * gives null.
     */
    public <T extends Fragment> T getFragment(Class<T> fragmentClass) {
        if (fragmentClass == null) {
            return null;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            if (fragmentClass.isAssignableFrom(mFragments.get(i).getClass())) {
                return (T) mFragments.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the live list, so changes made through it affect later switching.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }
}
