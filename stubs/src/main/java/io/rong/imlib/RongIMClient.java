// Stand-in for RongCloud IMLib's RongIMClient (the IM cloud can't be had here): conversations, messages, blacklist and notification settings are kept in memory in this process; each connected user sees his own view of them.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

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

    /** Private rooms are shared by their two users; group rooms show to every user (membership lives in the app's backend). */
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, State> states = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private final List<Runnable> storeListeners = new ArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String userId;
    private long clock;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    /** Connects as userId, or as the token's text when userId is empty; an empty token fails. */
    public void connect(String token, String userId, ConnectCallback callback) {
        // An empty token fails through onError here, and onTokenIncorrect is never called. The SDK
        // checks the token with its server and reports a bad one through onTokenIncorrect.
        if (token == null || token.isEmpty()) {
            disconnect();
            if (callback != null) callback.onError(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR);
            return;
        }
        this.userId = userId == null || userId.isEmpty() ? token : userId;
        status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (callback != null) callback.onSuccess(this.userId);
        notifyStoreChanged();
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        userId = null;
        notifyStoreChanged();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Stores the message in its conversation; a private message to oneself is also received. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(userId);
        message.setSentTime(tick());
        // All callbacks below run at once on the calling thread with no network step. The SDK
        // reports the result later through its IPC connection.
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setContent(travel(message.getContent()));
        String key = key(message.getConversationType(), message.getTargetId());
        Room room = rooms.get(key);
        if (room == null) rooms.put(key, room = new Room(message.getConversationType(), message.getTargetId(), userId));
        room.messages.add(message);
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        // Only a private message to oneself reaches the receive listener. Messages that other
        // users send in this process are never delivered to it, as the SDK would do.
        if (receiveListener != null && message.getConversationType() == ConversationType.PRIVATE
                && Objects.equals(message.getTargetId(), userId)) {
            receiveListener.onReceived(message, 0, false, false);
        }
        notifyStoreChanged();
    }

    /** The connected user's conversations with messages since he last removed them: pinned first, then the most recent. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (userId == null || r.type == ConversationType.PRIVATE && !r.a.equals(userId) && !r.b.equals(userId)) continue;
            String target = r.type == ConversationType.GROUP || r.b.equals(userId) ? r.a : r.b;
            State s = state(r.type, target);
            List<Message> shown = shown(r, s);
            if (shown.isEmpty()) continue;
            int unread = 0;
            for (Message m : shown) if (m.getSentTime() > s.readTime && !userId.equals(m.getSenderUserId())) unread++;
            list.add(new Conversation(r.type, target, s.top, unread, shown.get(shown.size() - 1)));
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime()));
        return list;
    }

    /** The conversation's messages since the connected user last removed it, oldest first. */
    public List<Message> getHistoryMessages(ConversationType type, String targetId) {
        Room r = rooms.get(key(type, targetId));
        return r == null ? new ArrayList<>() : shown(r, state(type, targetId));
    }

    /** Hides the conversation from the connected user until a newer message comes. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        state(type, targetId).removedTime = tick();
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    public void clearConversations(ResultCallback<? super Boolean> callback, ConversationType... types) {
        for (Conversation c : getConversationList())
            if (Arrays.asList(types).contains(c.getConversationType())) state(c.getConversationType(), c.getTargetId()).removedTime = tick();
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        state(type, targetId).top = top;
        if (callback != null) callback.onSuccess(true);
        notifyStoreChanged();
    }

    /** Marks the messages sent up to timestamp as read. */
    public void clearMessagesUnreadStatus(ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        State s = state(type, targetId);
        boolean changed = timestamp > s.readTime;
        if (changed) s.readTime = timestamp;
        if (callback != null) callback.onSuccess();
        if (changed) notifyStoreChanged();
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        state(type, targetId).notification = status;
        if (callback != null) callback.onSuccess(status);
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId, ResultCallback<ConversationNotificationStatus> callback) {
        callback.onSuccess(state(type, targetId).notification);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        callback.onSuccess(blacklist.contains(this.userId + "/" + userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklist.add(this.userId + "/" + userId);
        if (callback != null) callback.onSuccess();
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklist.remove(this.userId + "/" + userId);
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

    /** The content as the cloud hands it on: encoded, then decoded through its class's byte[] constructor. */
    private static MessageContent travel(MessageContent content) {
        try {
            return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(content.getClass() + " can't be decoded from its encode()", e);
        }
    }

    /** A time after every earlier one, so a removal and a later message never share a stamp. */
    private long tick() {
        return clock = Math.max(clock + 1, System.currentTimeMillis());
    }

    /** The room the connected user reaches through (type, targetId): a private room is keyed by both users. */
    private String key(ConversationType type, String targetId) {
        if (type == ConversationType.GROUP) return type + "/" + targetId;
        String me = String.valueOf(userId);
        return type + "/" + (me.compareTo(targetId) < 0 ? me + "/" + targetId : targetId + "/" + me);
    }

    private State state(ConversationType type, String targetId) {
        return states.computeIfAbsent(userId + "|" + type + "/" + targetId, k -> new State());
    }

    private static List<Message> shown(Room r, State s) {
        List<Message> out = new ArrayList<>();
        for (Message m : r.messages) if (m.getSentTime() > s.removedTime) out.add(m);
        return out;
    }

    private static final class Room {
        final ConversationType type;
        final String a;
        final String b;
        final List<Message> messages = new ArrayList<>();

        Room(ConversationType type, String targetId, String sender) {
            this.type = type;
            this.a = targetId;
            this.b = sender;
        }
    }

    private static final class State {
        boolean top;
        long readTime;
        long removedTime;
        ConversationNotificationStatus notification = ConversationNotificationStatus.NOTIFY;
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
        /**
         * Only two states here. The SDK's status also covers connecting, network loss and being
         * signed in elsewhere.
         */
        enum ConnectionStatus { CONNECTED, DISCONNECTED }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public enum ErrorCode {
        /**
         * Two codes only, each with a text and no numeric value, unlike the SDK's long list of
         * coded errors.
         */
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
