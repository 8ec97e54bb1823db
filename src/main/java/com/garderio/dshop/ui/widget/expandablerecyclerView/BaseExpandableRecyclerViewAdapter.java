/*
 * Flattens a list of groups into RecyclerView rows: each group is one row, followed by its
 * children's rows while the group is in the expanded set. Subclasses supply the groups and create
 * and bind both holder kinds. locate maps a flat position back to a group index and a child index,
 * and both the view type and binding use it. Row clicks change the expanded set or the single
 * checked child, then redraw the whole list. Expansion is kept by group object, so the groups'
 * equals and hashCode decide which groups count as expanded.
 */
package com.garderio.dshop.ui.widget.expandablerecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A RecyclerView adapter of groups and their children: a click on a group expands or collapses it,
 * a click on a child marks that child checked. Clicks are passed on to the listener.
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends BaseExpandableRecyclerViewAdapter.BaseChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final Set<G> expandedGroups = new HashSet<>();
    /**
     * The checked child is matched by both its group and itself, using Objects.equals. Both are
     * null after any group click.
     */
    private G checkedGroup;
    private C checkedChild;
    private ExpandableRecyclerViewOnClickListener<G, C> listener;

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract int getPositionByGroupBean(G groupBean);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupBean, boolean isExpand);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(CVH holder, G groupBean, C childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<G, C> listener) {
        this.listener = listener;
    }

    public void expandGroup(G groupBean) {
        // add returns false for a group that is already expanded, so repeated calls do not redraw.
        // Groups that are not expandable are ignored.
        if (groupBean.isExpandable() && expandedGroups.add(groupBean)) notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            G group = getGroupItem(i);
            // Each group adds its own row, plus its child count when expanded. For example, groups
            // of 2 and 3 children with only the second expanded give 1 + 1 + 3 = 5 rows.
            count += 1 + (expandedGroups.contains(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    /** The group index and the child index (-1 for the group row) of a flat position. */
    private int[] locate(int position) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (position == 0) return new int[]{i, -1};
            position--;
            G group = getGroupItem(i);
            int children = expandedGroups.contains(group) ? group.getChildCount() : 0;
            // In that example, position 3 passes group 0's row (3 becomes 2, no children counted),
            // then group 1's row (2 becomes 1), and 1 < 3 gives {1, 1}, that group's second child.
            if (position < children) return new int[]{i, position};
            position -= children;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_GROUP creates a child holder. The subclass receives 1 or 2 as
        // the view type.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        G group = getGroupItem(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, group, expandedGroups.contains(group));
            // The listeners are set at each bind because they capture this row's group.
            holder.itemView.setOnClickListener(v -> onGroupClick(group));
            holder.itemView.setOnLongClickListener(v -> listener != null && listener.onGroupLongClicked(group));
        } else {
            C child = group.getChildAt(at[1]);
            onBindChildViewHolder((CVH) holder, group, child);
            // Only the checked row gets a call, with true. Other rows get no call with false, so a
            // reused holder keeps whatever state the subclass's bind leaves.
            if (Objects.equals(group, checkedGroup) && Objects.equals(child, checkedChild)) {
                ((CVH) holder).onClickedStatusChanged(this, true);
            }
            holder.itemView.setOnClickListener(v -> {
                checkedGroup = group;
                checkedChild = child;
                // The whole list is redrawn so the previously checked row loses its mark.
                notifyDataSetChanged();
                if (listener != null) listener.onChildClicked(group, child);
            });
        }
    }

    /** Toggles the group unless the listener intercepts it; choosing a group drops the checked child. */
    private void onGroupClick(G group) {
        boolean expanded = expandedGroups.contains(group);
        // The intercept is asked with the state the group would change to: true means it would
        // expand. Returning true leaves the group as it is.
        if (group.isExpandable() && (listener == null || !listener.onInterceptGroupExpandEvent(group, !expanded))) {
            if (expanded) expandedGroups.remove(group);
            else expandedGroups.add(group);
        }
        // Any group click clears the checked child, even an intercepted click or one on a group
        // that cannot expand.
        checkedGroup = null;
        checkedChild = null;
        notifyDataSetChanged();
        if (listener != null) listener.onGroupClicked(group);
    }

    public interface BaseGroupBean<C> {
        boolean isExpandable();

        int getChildCount();

        C getChildAt(int childIndex);

        int getPositionByChildBean(C childBean);
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onExpandStatusChanged(RecyclerView.Adapter<?> relatedAdapter, boolean isExpanding);
    }

    public abstract static class BaseChildViewHolder extends RecyclerView.ViewHolder {
        public BaseChildViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onClickedStatusChanged(RecyclerView.Adapter<?> relatedAdapter, boolean isCheck);
    }

    public interface ExpandableRecyclerViewOnClickListener<G, C> {
        void onGroupClicked(G groupItem);

        void onChildClicked(G groupItem, C childItem);

        boolean onGroupLongClicked(G groupItem);

        boolean onInterceptGroupExpandEvent(G groupItem, boolean isExpand);
    }
}
