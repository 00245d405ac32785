package com.dalroro.im.ui.view;

import android.net.Uri;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.Order;
import com.dalroro.im.data.OrderTrip;

import io.reactivex.disposables.Disposable;

import it.dralefen.messaging.message.Message;

import java.util.List;

/**
 * Chat contract for an order conversation. The presenter sends text, reply and upload messages
 * keyed by sender, order and recipient ids, uploads images from a Uri, loads local history and
 * order trips, fetches order info, and keeps Disposables passed to subscribe. The view adds
 * messages, changes a message's status by its seq, refreshes picture items and shows order details
 * and trips.
 */
public class IMContract {
    public interface Presenter extends BasePresenter {
        /**
         * The only send method that returns a value. It returns an IMModel, the same type that
         * loadLocalHistoryAndReply and deley2SendMsg take.
         */
        IMModel sendReplyMessage(String message, String fromID, String orderID, String toID);

        void sendUploadMessage(String uid, String oid, String type, String url);

        void sendTextMessage(String message, String fromID, String orderID, String toID);

        void loadLocalHistoryAndReply(String oid,IMModel imModel);

        void loadLocalHistory(String oid);
        void loadOrderTrip(String orderId);

        void getOrderInfo(String orderId);

        void uploadImage(Uri uri, String fromID, String orderID, String toID);

        void subscribe(Disposable disposable);

        /**
         * setStateFlag takes a plain boolean; the contract gives no further detail.
         */
        void setStateFlag(boolean flag);
    }

    public interface View extends BaseView<Presenter> {

        void addMessage(final Message message);

        void addMessages(final List<Message> messageList);

        void changeTextStatus(String seq, final int status);

        void refreshPictureItems(List<Message>  messageList);
        void refreshTo(String opName);

        void showToastView(String message);

        void showLoading();

        void hideLoading();

        void setUploadState(boolean loading);

        void setUpOrderInfo(Order data);

        void deley2SendMsg(IMModel sendMsg);
        void initPresenter();
        void clearOrderTrip();

        /**
         * isReply marks whether the trip list is shown as part of a reply.
         */
        void showOrderTrip(List<OrderTrip.RspEntity.DataEntity> data,boolean isReply);

        void hideDvider();
    }
}
