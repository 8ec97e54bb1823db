// Stand-in for RongCloud IMKit's ConversationListFragment (the IM cloud can't be had here): a ListView built in code over the in-memory conversations.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imkit.widget.provider.IContainerItemProvider;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private Uri uri;
    private ListView listView;
    private final Runnable refresh = () -> {
        if (listView != null) listView.post(this::onFlush);
    };

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public Uri getUri() {
        return uri;
    }

    /** Only the conversation types named as query parameters of the uri are listed. */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter == null) adapter = new ConversationListAdapter(requireContext());
        listView = new ListView(requireContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation c = adapter.getItem(position);
            RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(view.getContext(), view, c)) {
                RongIM.getInstance().startConversation(view.getContext(), c.getConversationType(),
                        c.getConversationTargetId(), c.getUIConversationTitle(), null);
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            return l != null && l.onConversationLongClick(view.getContext(), view, adapter.getItem(position));
        });
        RongIMClient.getInstance().addStoreListener(refresh);
        onFlush();
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreListener(refresh);
        listView = null;
        super.onDestroyView();
    }

    /** Reloads the list from the in-memory store. */
    public void onFlush() {
        if (adapter == null) return;
        adapter.clear();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            // Only whether the type's query parameter is present is checked, and its value is
            // ignored. The SDK instead reads it as true or false to decide whether that type's
            // conversations fold into one aggregated row.
            if (uri == null || uri.getQueryParameter(c.getConversationType().getName()) != null) {
                adapter.add(new UIConversation(c, title(c), summary(c.getLatestMessage())));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static String title(Conversation c) {
        String id = c.getTargetId();
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = RongIM.getInstance().getGroupInfo(id);
            return g == null ? id : g.getName();
        }
        UserInfo u = RongIM.getInstance().getUserInfo(id);
        return u == null ? id : u.getName();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static CharSequence summary(Message m) {
        if (m == null || m.getContent() == null) return "";
        IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(m.getContent().getClass());
        return p == null ? ConversationFragment.plain(m.getContent()) : p.getContentSummary(m.getContent());
    }
}
