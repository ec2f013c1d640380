/*
 * Pager adapter that holds a growing list of fragments with matching titles and asks its ViewPager
 * to keep every page alive offscreen. addFragment appends to both lists in step and refreshes the
 * adapter. The pager reference is captured in startUpdate, which also reapplies the offscreen
 * limit on every update. setPrimaryItem records which fragment is currently shown.
 */
package com.zendetor.gui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentTabsAdapter extends FragmentPagerAdapter {

    public final boolean keepAllPages;
    /**
     * fragments and titles grow together through addFragment, so the title at index i belongs to
     * the fragment at index i.
     */
    public final ArrayList fragments;
    public final ArrayList titles;
    /**
     * The page most recently made primary; null until the pager first calls setPrimaryItem.
     */
    public Fragment currentFragment;
    /**
     * Set in startUpdate; null until the adapter takes part in a pager update.
     */
    public ViewPager viewPager;

    public FragmentTabsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed.
        // Always true, so every page stays in memory; with 5 fragments the offscreen limit is 5.
        this.keepAllPages = true;
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    public final void addFragment(BaseBindingFragment fragment, CharSequence title) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
        ArrayList arrayList = this.titles;
        // A null title is stored as an empty string, so every page added here has a non-null
        // title.
        if (title == null) {
            title = "";
        }
        arrayList.add(title);
        // A pager that already holds this adapter must learn of the new count before its next
        // layout. Before the pager is known, startUpdate applies the limit once it is attached.
        notifyDataSetChanged();
        if (this.viewPager == null) {
            return;
        }
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(this.keepAllPages ? this.fragments.size() : 1);
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // position must be from 0 to getCount() - 1; ArrayList throws IndexOutOfBoundsException
        // otherwise.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id. Deriving the id from the
        // fragment's hash code instead of its position keeps an id with its fragment even if
        // positions shift.
        return ((Fragment) this.fragments.get(position)).hashCode();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // The base call runs first so it can update the fragment's menu visibility and lifecycle
        // state. The field is then reassigned only if the page actually changed.
        super.setPrimaryItem(container, position, object);
        if (this.currentFragment != object) {
            this.currentFragment = (Fragment) object;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        super.startUpdate(container);
        // Only a ViewPager container is recorded; with any other container the field keeps its
        // previous value.
        if (container instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) container;
            this.viewPager = viewPager;
            // The limit follows the current page count. With no pages the count is 0, which
            // ViewPager raises to its minimum of 1.
            viewPager.setOffscreenPageLimit(this.keepAllPages ? this.fragments.size() : 1);
        }
    }
}
