// Stand-in for RongCloud IMKit's ConversationListAdapter: rows of title, unread count and last-message summary, built in code.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIConversation item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Rows are bare TextViews, so an overriding bindView gets a TextView. The SDK's
            // adapter inflates its own item layout with portrait and time.
            v = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            v.setPadding(pad, pad, pad, pad);
        }
        bindView(v, position, getItem(position));
        return v;
    }

    protected void bindView(View v, int position, UIConversation data) {
        int unread = data.getUnReadMessageCount();
        ((TextView) v).setText(data.getUIConversationTitle() + (unread > 0 ? " (" + unread + ")" : "") + "\n" + data.getConversationContent());
        v.setBackgroundColor(data.isTop() ? 0xFFF2F2F2 : 0);
    }
}
