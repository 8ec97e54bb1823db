// Stand-in for RongCloud IMLib's RongIMClient (the IM cloud can't be had here): conversations, messages, blacklist and notification settings are kept in memory in this process.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageWrapperListener receiveListener;

    private final Map<String, Entry> conversations = new LinkedHashMap<>();
    private final Map<String, ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private final List<Runnable> storeListeners = new ArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String userId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    /** Connects as userId, or as the token's text when userId is empty; an empty token fails. */
    public void connect(String token, String userId, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
            if (callback != null) callback.onError(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR);
            return;
        }
        this.userId = userId == null || userId.isEmpty() ? token : userId;
        status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (callback != null) callback.onSuccess(this.userId);
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Stores the message in its conversation; a private message to oneself is also received. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        message.setSentStatus(Message.SentStatus.SENDING);
        entry(message.getConversationType(), message.getTargetId()).messages.add(message);
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        if (receiveListener != null && message.getConversationType() == ConversationType.PRIVATE
                && Objects.equals(message.getTargetId(), userId)) {
            receiveListener.onReceived(message, 0, false, false);
        }
        notifyStoreChanged();
    }

    /** Pinned conversations first, then the most recent. */
    public List<Conversation> getConversationList() {
        List<Entry> entries = new ArrayList<>(conversations.values());
        entries.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.lastTime(), a.lastTime()));
        List<Conversation> list = new ArrayList<>();
        for (Entry e : entries) {
            int unread = 0;
            for (Message m : e.messages) {
                if (m.getSentTime() > e.readTime && !Objects.equals(m.getSenderUserId(), userId)) unread++;
            }
            list.add(new Conversation(e.type, e.targetId, e.top, unread, e.messages.isEmpty() ? null : e.messages.get(e.messages.size() - 1)));
        }
        return list;
    }

    /** The conversation's messages, oldest first. */
    public List<Message> getHistoryMessages(ConversationType type, String targetId) {
        Entry e = conversations.get(key(type, targetId));
        return e == null ? new ArrayList<>() : new ArrayList<>(e.messages);
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        conversations.remove(key(type, targetId));
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    public void clearConversations(ResultCallback<? super Boolean> callback, ConversationType... types) {
        conversations.values().removeIf(e -> Arrays.asList(types).contains(e.type));
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        entry(type, targetId).top = top;
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    /** Marks the messages sent up to timestamp as read. */
    public void clearMessagesUnreadStatus(ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        Entry e = conversations.get(key(type, targetId));
        boolean changed = e != null && timestamp > e.readTime;
        if (changed) e.readTime = timestamp;
        if (callback != null) callback.onSuccess();
        if (changed) notifyStoreChanged();
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        notificationStatus.put(key(type, targetId), status);
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId, ResultCallback<ConversationNotificationStatus> callback) {
        ConversationNotificationStatus s = notificationStatus.get(key(type, targetId));
        callback.onSuccess(s == null ? ConversationNotificationStatus.NOTIFY : s);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        callback.onSuccess(blacklist.contains(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklist.add(userId);
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklist.remove(userId);
        if (callback != null) callback.onSuccess();
    }

    /** Stand-in hook (the SDK uses its own event bus): runs listener after every change of the store or of the user/group caches. */
    public void addStoreListener(Runnable listener) {
        storeListeners.add(listener);
    }

    public void removeStoreListener(Runnable listener) {
        storeListeners.remove(listener);
    }

    public void notifyStoreChanged() {
        for (Runnable r : new ArrayList<>(storeListeners)) r.run();
    }

    private static String key(ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private Entry entry(ConversationType type, String targetId) {
        Entry e = conversations.get(key(type, targetId));
        if (e == null) {
            e = new Entry(type, targetId);
            conversations.put(key(type, targetId), e);
        }
        return e;
    }

    private static final class Entry {
        final ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        long readTime;

        Entry(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        long lastTime() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getSentTime();
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public enum ErrorCode {
        IPC_DISCONNECT("not connected"), RC_CONN_USER_OR_PASSWD_ERROR("token is empty");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
