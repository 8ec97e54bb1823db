// Stand-in for RongCloud IMKit's ConversationFragment (the IM cloud can't be had here): a RecyclerView built in code over one in-memory conversation, drawn by the registered message providers, above a text input that sends.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private final List<Message> messages = new ArrayList<>();
    private final List<Class<?>> kinds = new ArrayList<>();
    private Conversation.ConversationType type;
    private String targetId = "";
    private RecyclerView list;
    private final Runnable refresh = () -> {
        if (list != null) list.post(this::reload);
    };

    /** rong://{package}/conversation/{type}?targetId=..; by default the hosting activity's intent data. */
    public Uri getUri() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : activity.getIntent().getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getUri();
        if (uri != null && uri.getLastPathSegment() != null) {
            type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            String id = uri.getQueryParameter("targetId");
            targetId = id == null ? "" : id;
        }
        Context context = requireContext();
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new MessageAdapter());
        EditText input = new EditText(context);
        input.setId(android.R.id.input);
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || type == null) return;
            Message m = new Message();
            m.setConversationType(type);
            m.setTargetId(targetId);
            m.setContent(TextMessage.obtain(text));
            RongIM.getInstance().sendMessage(m, null, null, null);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        RongIMClient.getInstance().addStoreListener(refresh);
        reload();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreListener(refresh);
        list = null;
        super.onDestroyView();
    }

    /** Reloads the messages from the in-memory store and marks them read. */
    private void reload() {
        if (list == null || type == null) return;
        messages.clear();
        // The whole history is reloaded on every store change here, while IMKit's fragment loads
        // history a page at a time as the user scrolls up.
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(type, targetId));
        list.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, messages.get(messages.size() - 1).getSentTime(), null);
        }
    }

    /** A text message's text, or the content's kind for contents no provider draws. */
    static CharSequence plain(MessageContent content) {
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : "[" + content.getClass().getSimpleName() + "]";
    }

    private static Class<?> kind(Message m) {
        return m.getContent() == null ? Object.class : m.getContent().getClass();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            Class<?> k = kind(messages.get(position));
            if (!kinds.contains(k)) kinds.add(k);
            return kinds.indexOf(k);
        }

        /** A row is the sender's name above the provider's view (or a plain text for contents without a provider). */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new TextView(context));
            IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(kinds.get(viewType));
            row.addView(p == null ? new TextView(context) : p.newView(context, row));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Message m = messages.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            // No portrait is drawn in this stub: the sender's name stands in for it, and a tap on
            // the name goes to onUserPortraitClick. IMKit shows portraits and also calls
            // onUserPortraitLongClick, which nothing here calls, as nothing calls
            // onMessageLinkClick either.
            TextView name = (TextView) row.getChildAt(0);
            View body = row.getChildAt(1);
            String senderId = m.getSenderUserId() == null ? "" : m.getSenderUserId();
            UserInfo sender = RongIM.getInstance().getUserInfo(m.getSenderUserId());
            name.setText(sender == null ? senderId : sender.getName());
            name.setOnClickListener(v -> {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if (l != null) l.onUserPortraitClick(v.getContext(), type, sender == null ? new UserInfo(senderId, senderId, null) : sender, targetId);
            });
            UIMessage ui = UIMessage.obtain(m);
            IContainerItemProvider.MessageProvider p = RongIM.getMessageTemplate(kind(m));
            body.setOnClickListener(v -> {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                if ((l == null || !l.onMessageClick(v.getContext(), v, m)) && p != null) p.onItemClick(v, position, m.getContent(), ui);
            });
            // When there is no listener, or it returns false, nothing else happens here, unlike
            // IMKit, which then lets the provider show its own long-press menu.
            body.setOnLongClickListener(v -> {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                return l != null && l.onMessageLongClick(v.getContext(), v, m);
            });
            if (p != null) {
                p.bindView(body, position, m.getContent(), ui);
            } else {
                ((TextView) body).setText(m.getContent() == null ? "" : plain(m.getContent()));
            }
        }
    }
}
