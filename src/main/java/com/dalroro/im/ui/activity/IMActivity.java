/*
 * Runs the chat screen for one order: it shows the order's summary and trip list above a messaging
 * fragment, and routes sends, uploads and loads through the presenter, which calls back into the
 * view methods here. The screen starts either from a wrapped Order, which is drawn at once, or
 * from an order id. For an order id, the details are fetched first, either after a fixed delay or
 * by polling until existsToken holds. When SupportVersion.N() holds, a reply typed into a
 * notification is held in isSendNotificationMsg and sent once, from setUpOrderInfo, after the
 * order data and recipient are known. Coming back to the screen with no upload in progress, or a
 * new intent marked refresh, clears and reloads history and trip.
 */
package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.adapter.OrderTripAdapter;
import com.dalroro.im.base.BaseActivity;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.data.Order;
import com.dalroro.im.data.OrderTrip;
import com.dalroro.im.data.SignalSendSucessed;
import com.dalroro.im.presenter.IMPresenter;
import com.dalroro.im.service.IMService;
import com.dalroro.im.ui.DividerItemDecoration;
import com.dalroro.im.ui.view.IMContract;
import com.dalroro.im.util.ActivityUtils;
import com.dalroro.im.util.SupportVersion;
import com.dalroro.im.util.Utils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import io.reactivex.functions.Consumer;

import it.dralefen.messaging.DralefenMessagingFragment;
import it.dralefen.messaging.listeners.UserSendsMessageListener;
import it.dralefen.messaging.message.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

/**
 * description ： IM聊天界面
 */
public class IMActivity extends BaseActivity implements IMContract.View {
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_order_title)
    TextView titleTextView;
    @BindView(R.id.tv_info)
    TextView infoTextView;
    @BindView(R.id.tv_sn)
    TextView snTextView;
    @BindView(R.id.tv_status)
    TextView statusTextView;
    @BindView(R.id.devider)
    View devider;
    @BindView(R.id.recyclerview_info)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_top)
    RelativeLayout relativeLayoutTop;
    /**
     * Device client id, read once in onCreate and passed with every text, image and reply send.
     */
    String clientID;
    /**
     * Recipient name, taken from the order's op_name in setUpOrderInfo and replaceable through
     * refreshTo.
     */
    String to;
    DralefenMessagingFragment dralefenMessagingFragment;

    String orderID;

    Order order;
    //是否正在上传、下载图片
    boolean isUploading = false;
    OrderTripAdapter adapter;
    /**
     * Backing list the adapter holds by reference; the adapter only redraws after
     * notifyDataSetChanged, as showOrderTrip calls it.
     */
    List dataList = new ArrayList();
    IMContract.Presenter presenter;

    /**
     * True while a notification reply is waiting to be sent; set in onCreate, narrowed in
     * onNewIntent and cleared once setUpOrderInfo sends it.
     */
    private boolean isSendNotificationMsg = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        // Binding must come before any use of the annotated view fields below, which stay null
        // until then.
        ButterKnife.bind(IMActivity.this);
        toolbar.setTitle("");
        setUpToolBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ico_back_top1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoHome();
            }
        });
        clientID = App.getDeviceInfo().getClientid();
        // Looked up from the layout; most later fragment calls rely on this lookup having found
        // it.
        dralefenMessagingFragment = (DralefenMessagingFragment) getFragmentManager().findFragmentById(R.id.fragment_for_dralefen_messaging);
        adapter = new OrderTripAdapter(dataList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), R.drawable.item_decoration));
        recyclerView.setAdapter(adapter);
        showLoading();
        // The launcher that built the intent decides the branch: the Order overload sets only
        // "order", while both String overloads set "order_id" with "is_delay" true.
        if (TextUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            // The order is already known here, so its header is drawn at once and only the trip
            // list is fetched.
            order = Parcels.unwrap(getIntent().getParcelableExtra("order"));
            to = order.getOp_name();
            orderID = order.getId();
            setUpOrderInfo(order);
            presenter.loadOrderTrip(orderID);
        } else {
            orderID = getIntent().getStringExtra("order_id");
            boolean isDelay = getIntent().getBooleanExtra("is_delay", false);
            // Both String launchers set is_delay, so they take this one-shot 1000 ms wait; an
            // intent with order_id but no is_delay falls through to OrderInfo polling.
            if (isDelay) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getOrderInfo(orderID);
                        presenter.loadOrderTrip(orderID);
                    }
                }, 1000);
            } else {
                OrderInfo();
            }
        }
        ((App)getApplication()).setOrderID(orderID);
        dralefenMessagingFragment.setOnSendMessageListener(new UserSendsMessageListener() {
            @Override
            public void onUserSendsTextMessage(String message) {
                Log.i("6Imservcie","服务运行状态" + ActivityUtils.isServiceExisted(getApplicationContext(), IMService.class.getName()));
                // Stays disabled until a SignalSendSucessed event arrives on the bus (subscribed
                // below), which blocks a second send in the meantime.
                dralefenMessagingFragment.setSendButtonEnable(false);
                presenter.sendTextMessage(message, clientID, orderID, to);
            }

            @Override
            public void onUserSendsMediaMessage(Uri mediaUri) {
                // Marks an upload in progress, so onRestart, reached when this screen returns
                // after being stopped, skips its wipe and reload.
                setUploadState(true);
                presenter.uploadImage(mediaUri, clientID, orderID, to);
            }
        });

        // The subscription is handed to presenter.subscribe, and onDestroy calls
        // presenter.unsubscribe.
        presenter.subscribe(RxBus.getDefault().toObservable(SignalSendSucessed.class).subscribe(new Consumer<SignalSendSucessed>() {
            @Override
            public void accept(SignalSendSucessed signalSendSucessed) {
                dralefenMessagingFragment.setSendButtonEnable(true);
            }
        }));

        dralefenMessagingFragment.setMoreMessagesExist(true);

        // When reply text is present, the notification is cancelled and local history is not
        // loaded here; the reply itself is sent later from setUpOrderInfo.
        isSendNotificationMsg = SupportVersion.N() && !TextUtils.isEmpty(getNotificationReplyText(getIntent()));
        if (isSendNotificationMsg) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(141);
        } else {
            presenter.loadLocalHistory(orderID);
        }
        // Optional JSON payload passed to push click tracking; malformed JSON is only printed, and
        // the screen still opens.
        String analysis = getIntent().getStringExtra("analysis");
        if (!TextUtils.isEmpty(analysis)) {
            try {
                JSONObject jsonObject = new JSONObject(analysis);
                UTrack.getInstance(getApplicationContext()).trackMsgClick(new UMessage(jsonObject));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Poll counter for OrderInfo, shared across timer ticks; setUpOrderInfo's local count is a
     * different variable.
     */
    int count = 0;

    /**
     * Fetches at once when existsToken is already true; otherwise a Timer retries both requests
     * every second, starting 1000 ms in. Trace: the ticks at 1, 2 and 3 s leave count at 1, 2 and
     * 3; the 4 s tick makes count 4 > 3 and cancels, so at most four rounds are sent. A tick that
     * sees existsToken true still sends before stopping, and all ticks run on the Timer's own
     * thread.
     */
    private void OrderInfo() {
        if (existsToken) {
            presenter.getOrderInfo(orderID);
            presenter.loadOrderTrip(orderID);
        } else {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    count++;
                    presenter.getOrderInfo(orderID);
                    presenter.loadOrderTrip(orderID);
                    if (existsToken || count > 3) {
                        // Reset so that a later OrderInfo call starts counting from zero.
                        count = 0;
                        cancel();
                    }
                }
            }, 1000, 1000);
        }
    }

    private void GoHome() {
        finish();
    }


    /**
     * Draws the order header and arms the tap-through to the trip web page; reached directly from
     * onCreate for a wrapped order, and otherwise as an IMContract.View callback.
     */
    @Override
    public void setUpOrderInfo(Order order) {
        to = order.getOp_name();
        titleTextView.setText(order.getDestination());
        String days = String.valueOf(order.getDays());
        String count = String.valueOf(order.getPeople_cnt());
        String date = order.getStart_date();
        // The span offsets below depend on this exact layout: days, "天", space, count, "人", space,
        // date.
        String textToSet = days + "天" + " " + count + "人 " + date;
        Spannable spannable = new SpannableString(textToSet);
        // Example with days "3", count "2" and a 10-character date: the text is "3天 2人 " plus the
        // date, 16 chars in all. The first span, 0 to 2, covers "3天"; the second, 3 to 5, covers
        // "2人"; the third, 6 to 16, covers the date; the spaces at 2 and 5 stay uncoloured.
        spannable.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.weixin_green)), 0, days.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.weixin_green)), days.length() + 2, days.length() + 3 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.weixin_green)), days.length() + count.length() + 2 + 2, textToSet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        snTextView.setText(order.getOrder_sn());
        statusTextView.setText(Utils.getOrderState(order.getStatus(), order.getOpid()));
        statusTextView.setTextColor(Utils.getOrderColor(order.getStatus(), order.getOpid(), getApplicationContext()));
        infoTextView.setText(spannable);
        // 点击订单详情跳转
        relativeLayoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the orderID field when tapped, so it follows later changes
                // made in onNewIntent.
                WebViewActivity.startWebViewActivity(IMActivity.this, "https://m.tripchat.example/android/getTripList?id=" + orderID);
            }
        });
        // The flag is cleared once the reply is sent, so a later call does not send it again.
        if (isSendNotificationMsg) {
                isSendNotificationMsg = false;
                // Reads the reply from the current intent, which onNewIntent may have replaced.
                String msgText = getNotificationReplyText(getIntent()).toString();
                presenter.sendReplyMessage(msgText, clientID, orderID, to);
        }

        hideLoading();
    }

    @Override
    public void setUploadState(boolean isUploading) {
        this.isUploading = isUploading;
    }

    @Override
    public void refreshPictureItems(List<Message> messages) {
        dralefenMessagingFragment.refreshItems(messages);
    }

    @Override
    public void refreshTo(String op_name) {
        this.to = op_name;
    }

    @Override
    public void changeTextStatus(String opid, int status) {
        statusTextView.setText(Utils.getOrderState(status, opid));
        statusTextView.setTextColor(Utils.getOrderColor(status, opid, getApplicationContext()));
    }

    @Override
    public void deley2SendMsg(IMModel imModel) {
        // Runs on the main looper whatever thread calls this; after 2000 ms it broadcasts the
        // model as IMModelTo and then reloads local history together with it.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post(new IMModelTo(imModel));
                presenter.loadLocalHistoryAndReply(orderID, imModel);
            }
        }, 2000);
    }



    @Override
    public void initPresenter() {
        presenter = new IMPresenter(getApplicationContext(), this);
    }

    /**
     * Launcher for a known order; it sets no is_delay, so onCreate renders the order directly.
     */
    public static void startIMActivity(Activity activity, Order order) {
        Intent intent = new Intent(activity, IMActivity.class);
        intent.putExtra("order", Parcels.wrap(order));
        activity.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Posted through runOnUiThread so that presenter or Timer threads may call these view
        // methods.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showToastView(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    @Override
    public void addMessage(Message message) {
        // Adds a single message with the flag true, while addMessages passes a batch with false;
        // both do nothing if the fragment lookup failed.
        if(dralefenMessagingFragment != null){
            dralefenMessagingFragment.addNewMessage(message, true);
        }
    }

    @Override
    public void addMessages(List<Message> messages) {

        if(dralefenMessagingFragment != null){
            dralefenMessagingFragment.addNewMessages(messages, false);
        }
    }

    @Override
    public void showOrderTrip(List<OrderTrip.RspEntity.DataEntity> trip, boolean isRefresh) {
        // An isRefresh of false replaces the list and true appends to it; either way the trip area
        // is made visible.
        if (!isRefresh) {
            dataList.clear();
        }
        recyclerView.setVisibility(View.VISIBLE);
        devider.setVisibility(View.VISIBLE);
        dataList.addAll(trip);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideDvider() {
        recyclerView.setVisibility(View.GONE);
        devider.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(IMContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Disposes presenter subscriptions, including the send-button one, empties the fragment and
     * clears the send listener set in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        dralefenMessagingFragment.clear();
        dralefenMessagingFragment.setOnSendMessageListener(null);
    }

    public String getOrderID() {
        return orderID;
    }

    @Override
    public void clearOrderTrip() {
        // Empties the list without notifying the adapter; the rows redraw on the next
        // notifyDataSetChanged.
        dataList.clear();
    }

    /**
     * setIntent makes later getIntent calls, including the reply lookup in setUpOrderInfo, see the
     * new extras, so a reply not yet sent is kept only if the new intent carries one. Without
     * "refresh" the current orderID and content are kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The flag can only stay set or be cleared here: a reply arriving through a new intent
        // alone does not set it, while a new intent without reply text cancels a pending one.
        isSendNotificationMsg = isSendNotificationMsg && !TextUtils.isEmpty(getNotificationReplyText(intent));
        boolean refresh = getIntent().getBooleanExtra("refresh", false);
        // A refresh reloads the same way onRestart does, but for the order id carried in the new
        // intent.
        if (refresh) {
            orderID = getIntent().getStringExtra("order_id");
            presenter.getOrderInfo(orderID);
            dataList.clear();
            dralefenMessagingFragment.clear();
            presenter.loadLocalHistory(orderID);
            presenter.loadOrderTrip(orderID);
            ((App)getApplication()).setOrderID(orderID);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped while an upload or the image viewer is in progress, so returning from them keeps
        // the current chat instead of wiping it.
        if (!isUploading) {
            presenter.getOrderInfo(orderID);
            presenter.setStateFlag(true);
            dataList.clear();
            dralefenMessagingFragment.clear();
            presenter.loadLocalHistory(orderID);
            presenter.loadOrderTrip(orderID);
            ((App)getApplication()).setOrderID(orderID);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving for the image viewer counts as an upload, so the next onRestart keeps the chat.
        if (ActivityUtils.isTopActivy("ViewImageActivity", getApplicationContext())) {
            setUploadState(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSendNotificationMsg) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(141);
            getCurrentFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the toolbar arrow both end in GoHome.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoHome();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startIMActivity(Activity activity, String orderID) {
        Intent intent = new Intent(activity, IMActivity.class);
        intent.putExtra("order_id", orderID);
        intent.putExtra("is_delay", true);
        activity.startActivity(intent);
    }

    public static void startIMActivity(Activity activity, String orderID, String message) {
        Intent intent = new Intent(activity, IMActivity.class);
        intent.putExtra("order_id", orderID);
        intent.putExtra("is_delay", true);
        intent.putExtra("msgtext", message);
        activity.startActivity(intent);
    }

    /**
     * Get the message text from the intent.
     * Note that you should call {@code RemoteInput#getResultsFromIntent(intent)} to process
     * the RemoteInput.
     */
    private CharSequence getNotificationReplyText(Intent intent) {
        // RemoteInput returns null when the intent carries no results; the "key_text_reply" key
        // must match the one the reply notification was built with.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            return remoteInput.getCharSequence("key_text_reply");
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the fragment so that its media picking flow receives them.
        dralefenMessagingFragment.onActivityResult(requestCode, resultCode, data);
    }
}
