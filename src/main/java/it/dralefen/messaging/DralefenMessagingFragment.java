/*
 * Runs a chat screen as a platform Fragment. The RecyclerView shows the fragment's own message
 * list, and a separate list of picture URLs is used only by the full-screen viewer. The user's own
 * sends are marked LOCAL_USER, stamped with the current time, shown at once and then passed to the
 * listener. Incoming and history messages arrive through addNewMessage, which moves to the main
 * thread before touching the list. The adapter maps each message's class and source to one of four
 * view types, fixes the bubble side and colour when a view is created, and binds the time and
 * either the text or a Glide-loaded picture.
 */
package it.dralefen.messaging;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import it.dralefen.messaging.listeners.UserSendsMessageListener;
import it.dralefen.messaging.message.MediaMessage;
import it.dralefen.messaging.message.Message;
import it.dralefen.messaging.message.MessageSource;
import it.dralefen.messaging.message.TextMessage;
import it.dralefen.messaging.message.messageItem.MessageItemType;

/**
 * The chat: the message list, an input with a send button and a button to pick a picture. What
 * the user sends is shown at once and handed to the UserSendsMessageListener. The picker is
 * started from the host activity, which forwards its result to onActivityResult.
 */
public class DralefenMessagingFragment extends Fragment {
    /** Within 16 bits, as a FragmentActivity host requires. */
    static final int REQUEST_PICK_PICTURE = 2901;

    /**
     * The adapter's data. Every change to it is followed by an adapter notification so the
     * RecyclerView stays in step.
     */
    private final List<Message> messages = new ArrayList<>();
    /** The chat's pictures, which ViewImageActivity pages through. */
    private final ArrayList<String> pictureUrls = new ArrayList<>();
    /**
     * Created with the fragment, not with its view, so messages added while no view exists are
     * kept and appear once onCreateView attaches the adapter.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    private UserSendsMessageListener listener;
    /**
     * Remembered so that a button inflated later (onCreateView after setSendButtonEnable) starts
     * in the requested state.
     */
    private boolean sendButtonEnable = true;
    private RecyclerView recyclerView;
    private EditText input;
    private Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dralefen_messaging_fragment, container, false);
        recyclerView = view.findViewById(R.id.rv_messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end puts the newest messages at the bottom and keeps a short list
        // pinned there.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        input = view.findViewById(R.id.et_message);
        sendButton = view.findViewById(R.id.btn_send);
        sendButton.setEnabled(sendButtonEnable);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty. In that case, and also while no listener
                // is set, nothing is shown or sent.
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text) || listener == null) {
                    return;
                }
                TextMessage message = new TextMessage();
                message.setText(text);
                // The message is shown and the field cleared before the listener is told. The text
                // passed on is the trimmed text.
                addNewMessage(local(message), true);
                input.setText("");
                listener.onUserSendsTextMessage(text);
            }
        });
        view.findViewById(R.id.btn_pick_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // Started from the host activity, so the result arrives in that activity's
                // onActivityResult, which has to forward it to this fragment.
                getActivity().startActivityForResult(pick, REQUEST_PICK_PICTURE);
            }
        });
        // Scrolls to the newest message when the view is recreated with messages already in the
        // list.
        scrollToEnd();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. scrollToEnd and setSendButtonEnable check for null, so they
        // do nothing to the views until the next onCreateView.
        recyclerView = null;
        input = null;
        sendButton = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without a Uri.
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        MediaMessage message = new MediaMessage();
        // The content Uri string is what Glide loads as the picture. Passing isNew adds it to
        // pictureUrls.
        message.setUrl(uri.toString());
        addNewMessage(local(message), true);
        // Unlike a text, a picked picture is shown even when no listener is set.
        if (listener != null) {
            listener.onUserSendsMediaMessage(uri);
        }
    }

    public void setOnSendMessageListener(UserSendsMessageListener listener) {
        this.listener = listener;
    }

    public void setSendButtonEnable(boolean enable) {
        sendButtonEnable = enable;
        if (sendButton != null) {
            sendButton.setEnabled(enable);
        }
    }

    /**
     * Says whether older messages exist than those shown. No loader for older messages is ever
     * set, so there is nothing to offer for them.
     */
    public void setMoreMessagesExist(boolean moreMessagesExist) {
    }

    /**
     * Replaces the chat's pictures, which a tap on a picture pages through; the shown messages
     * are left as they are.
     */
    public void refreshItems(List<Message> items) {
        // Clearing first makes this a replacement, so an empty list leaves no pictures. Only
        // MediaMessage URLs are kept, in the given order; a later addNewMessage with isNew appends
        // after them.
        pictureUrls.clear();
        for (Message item : items) {
            if (item instanceof MediaMessage) {
                pictureUrls.add(((MediaMessage) item).getUrl());
            }
        }
    }

    /**
     * Appends a message. A new one (isNew) also joins the chat's pictures; history comes with its
     * pictures from refreshItems. May be called from any thread (a received message comes on the
     * socket's); the list changes on the main thread.
     */
    public void addNewMessage(final Message message, final boolean isNew) {
        // Off the main thread, the call is reposted to the main looper and returns at once, so the
        // message appears after this method has returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    addNewMessage(message, isNew);
                }
            });
            return;
        }
        // Always appended at the end; messages are not sorted by date.
        messages.add(message);
        // History passed with isNew false is skipped here because refreshItems supplies its
        // pictures. A picture passed both ways would appear twice in the viewer.
        if (isNew && message instanceof MediaMessage) {
            pictureUrls.add(((MediaMessage) message).getUrl());
        }
        // Only the new last position is notified. Example: with 3 messages already present, the
        // new one is inserted at index 3.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    /**
     * Each message goes through addNewMessage, so from a background thread each one is posted
     * separately, in the given order.
     */
    public void addNewMessages(List<Message> newMessages, boolean isNew) {
        for (Message message : newMessages) {
            addNewMessage(message, isNew);
        }
    }

    /**
     * Empties both the messages and the picture list, then redraws the whole list.
     */
    public void clear() {
        messages.clear();
        pictureUrls.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks a message as the user's own and stamps it with the current time. It returns the same
     * object so it can be used inline.
     */
    private static Message local(Message message) {
        message.setSource(MessageSource.LOCAL_USER);
        message.setDate(System.currentTimeMillis());
        return message;
    }

    private void scrollToEnd() {
        // Does nothing without a view or with an empty list, where the position would be -1.
        if (recyclerView != null && !messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        /**
         * Month, day and 24-hour time in the default locale. The format is created once per
         * adapter and reused for every item.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

        @Override
        public int getItemViewType(int position) {
            Message message = messages.get(position);
            boolean incoming = message.getSource() == MessageSource.EXTERNAL_USER;
            if (message instanceof MediaMessage) {
                return (incoming ? MessageItemType.INCOMING_MEDIA : MessageItemType.OUTGOING_MEDIA).ordinal();
            }
            return (incoming ? MessageItemType.INCOMING_TEXT : MessageItemType.OUTGOING_TEXT).ordinal();
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dralefen_message_item, parent, false);
            // Reverses getItemViewType by indexing with the ordinal. Side, colour and
            // text-or-picture visibility are set only here, because a recycled holder always keeps
            // its view type.
            MessageItemType type = MessageItemType.values[viewType];
            boolean incoming = type == MessageItemType.INCOMING_MEDIA || type == MessageItemType.INCOMING_TEXT;
            boolean media = type == MessageItemType.INCOMING_MEDIA || type == MessageItemType.OUTGOING_MEDIA;
            ((LinearLayout) view).setGravity(incoming ? Gravity.START : Gravity.END);
            view.findViewById(R.id.ll_bubble).setBackgroundColor(incoming ? Color.WHITE : Color.parseColor("#C8E6C9"));
            view.findViewById(R.id.tv_message_text).setVisibility(media ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.iv_message_media).setVisibility(media ? View.VISIBLE : View.GONE);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            final Message message = messages.get(position);
            // A date that was never set is 0 and is formatted as the start of the epoch.
            holder.time.setText(timeFormat.format(message.getDate()));
            if (message instanceof MediaMessage) {
                final String url = ((MediaMessage) message).getUrl();
                Glide.with(holder.media.getContext()).load(url).into(holder.media);
                // The listener captures this message's URL, but pictureUrls is read at tap time,
                // so the viewer gets the list as it is at that moment.
                holder.media.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewImageActivity.start(v.getContext(), pictureUrls, url);
                    }
                });
            } else {
                // Every message that is not a MediaMessage must be a TextMessage, as this cast
                // requires.
                holder.text.setText(((TextMessage) message).getText());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /**
     * Holds the three views every item layout has. Which of text or media is visible was already
     * fixed in onCreateViewHolder.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView media;
        final TextView time;

        MessageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_message_text);
            media = itemView.findViewById(R.id.iv_message_media);
            time = itemView.findViewById(R.id.tv_message_time);
        }
    }
}
