/*
 * Presenter for an order chat screen that links the view to Realm storage, an RxBus event bus, the
 * DataManager order API and an HTTP image upload. Incoming messages arrive as ImmodelFrom bus
 * events; they are shown at once and, for system messages, can refresh the order header or reload
 * the trip. Outgoing messages are built as IMModel objects, posted on the bus as IMModelTo and
 * stored in Realm. History is read from Realm sorted by timestamp and wrapped into Message objects
 * for the view. Network and bus disposables gather in mSubscriptions, which unsubscribe() clears.
 */
package com.dalroro.im.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.body.MultipartFormDataBody;
import com.dalroro.im.App;
import com.dalroro.im.Constants;
import com.dalroro.im.R;
import com.dalroro.im.bus.RxBus;
import com.dalroro.im.data.DataManager;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.IMModelTo;
import com.dalroro.im.data.ImmodelFrom;
import com.dalroro.im.data.Order;
import com.dalroro.im.data.OrderSummay;
import com.dalroro.im.data.OrderTrip;
import com.dalroro.im.data.UploadFile;
import com.dalroro.im.ui.view.IMContract;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.Luban;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import it.dralefen.messaging.message.MediaMessage;
import it.dralefen.messaging.message.Message;
import it.dralefen.messaging.message.MessageSource;
import it.dralefen.messaging.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The constructor registers this presenter with the view and subscribes to the bus, so one
 * instance serves one screen.
 */
public class IMPresenter implements IMContract.Presenter {
    DataManager dataManager;
    Context mContext;

    IMContract.View IMView;

    CompositeDisposable mSubscriptions;

    /**
     * Gate for trip items. It starts true so the first trip reply can show. A trip item with
     * status 1 sets it false, and later trip items are then filtered out until setStateFlag(true)
     * opens it again.
     */
    boolean stateFlag = true;
    /**
     * Holds at most one trip entry, because each accepted item clears the list before adding
     * itself.
     */
    List orderTripList = new ArrayList();


    /**
     * mContext is also cast to App in refreshTo and getOrderInfo, so it must be the application
     * object there or those casts throw ClassCastException.
     */
    public IMPresenter(Context context, IMContract.View view) {
        dataManager = DataManager.getInstance(context);
        IMView = view;
        mSubscriptions = new CompositeDisposable();
        mContext = context;
        IMView.setPresenter(this);

        // Added to mSubscriptions, so unsubscribe() ends it with the screen.
        mSubscriptions.add(RxBus.getDefault().toObservable(ImmodelFrom.class).subscribe(new Consumer<ImmodelFrom>() {
            @Override
            public void accept(ImmodelFrom immodelFrom) {
                //消息内容不为空时加入消息列表
                if (!TextUtils.isEmpty(immodelFrom.getImModel().getMessage()))
                    addMessage(immodelFrom.getImModel());

                //系统消息：根据类型刷新订单状态或重新加载行程
                if (immodelFrom.getImModel().getIssystem().equals("1")) {
                    // Only system types "2" and "3" do anything; any other systemtype is ignored
                    // after the message text, if any, was shown.
                    switch (immodelFrom.getImModel().getSystemtype()) {
                        case "2":
                            refreshTo(immodelFrom.getImModel().getOrderid());
                            break;
                        case "3":
                            IMView.clearOrderTrip();
                            loadOrderTrip(immodelFrom.getImModel().getOrderid());
                            break;
                    }
                }

            }
        }));
    }

    /**
     * Shows loading and fetches the order summary with the token from the App cast. On data, it
     * pushes the operator name and the order id with its status to the view.
     */
    private void refreshTo(String orderid) {
        IMView.showLoading();
        // The request disposable joins mSubscriptions, so unsubscribe() cancels a request in
        // flight as well as a pending retry.
        dataManager.getOrder(((App) mContext).getIMtoken(), orderid).subscribe(new Observer<OrderSummay>() {
            @Override
            public void onError(Throwable e) {
                IMView.hideLoading();
                IMView.showToastView(mContext.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {
                IMView.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                mSubscriptions.add(d);
            }

            @Override
            public void onNext(OrderSummay orderSummay) {

                // A null rsp is treated as not ready, and the same request is issued again with
                // the same order id a second later.
                if (orderSummay.getRsp() != null) {
                    IMView.refreshTo(orderSummay.getRsp().getData().getOp_name());
                    IMView.changeTextStatus(orderSummay.getRsp().getOid(), orderSummay.getRsp().getData().getStatus());
                } else {
                    // The retry repeats each second for as long as rsp stays null, until
                    // mSubscriptions is cleared. Each pass hides loading in onComplete, and the
                    // next call shows it again.
                    mSubscriptions.add(AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            refreshTo(orderid);
                        }
                    }, 1, TimeUnit.SECONDS));
                }

            }
        });
    }

    /**
     * Loads the stored chat for one order into the view. asFlowable().firstElement() takes only
     * the first snapshot of the Realm query, so later writes to Realm do not re-run this pipeline.
     * Each row is wrapped once and goes into msgList. Image rows also go into picList, in the same
     * timestamp order.
     */
    @Override
    public void loadLocalHistory(final String order) {

        IMView.showLoading();
        final List picList = new ArrayList<Message>();
        final List msgList = new ArrayList<Message>();

        Realm.getDefaultInstance().where(IMModel.class).equalTo("orderid", order).findAll().sort("timestamp", Sort.ASCENDING).asFlowable().firstElement().flatMapObservable(new Function<RealmResults<IMModel>, ObservableSource<IMModel>>() {
            @Override
            public ObservableSource<IMModel> apply(RealmResults<IMModel> realmResults) throws Exception {
                // An empty result completes at once: nothing is marked read and no history reaches
                // the view.
                if (realmResults.size() == 0) {
                    return Observable.empty();
                }
                // The read-marking runs as an async transaction, so rendering does not wait for it
                // to finish.
                wroteIMModelUnRead(order, false);
                return Observable.fromIterable(realmResults);

            }
        }).subscribe(new Observer<IMModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IMModel imModel) {
                Message message = wrapMessage(imModel);
                // Image detection uses the same msgtype test as wrapMessage, so picList holds
                // exactly the MediaMessage entries of msgList.
                if (imModel.getMsgtype().equals(Constants.MSG_TYPE_IMAGE))
                    picList.add(message);

                msgList.add(message);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Pictures are handed over before the full list, then loading is hidden.
                IMView.refreshPictureItems(picList);
                IMView.addMessages(msgList);
                IMView.hideLoading();
            }
        });

    }

    /**
     * Same Realm read and wrapping as loadLocalHistory. The difference is that onComplete also
     * shows and stores the given reply model.
     */
    @Override
    public void loadLocalHistoryAndReply(final String order, final IMModel imModel) {
        final List picList = new ArrayList<Message>();
        final List msgList = new ArrayList<Message>();
        IMView.showLoading();
        Realm.getDefaultInstance().where(IMModel.class).equalTo("orderid", order).findAll().sort("timestamp", Sort.ASCENDING).asFlowable().firstElement().flatMapObservable(new Function<RealmResults<IMModel>, ObservableSource<IMModel>>() {
            @Override
            public ObservableSource<IMModel> apply(RealmResults<IMModel> realmResults) throws Exception {
                // An empty order returns an empty stream, which still completes, so the reply
                // below is shown on its own.
                if (realmResults.size() == 0) {
                    return Observable.empty();
                }
                wroteIMModelUnRead(order, false);
                return Observable.fromIterable(realmResults);
            }
        }).subscribe(new Observer<IMModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IMModel imModel) {
                Message message = wrapMessage(imModel);
                if (imModel.getMsgtype().equals(Constants.MSG_TYPE_IMAGE))
                    picList.add(message);
                msgList.add(message);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                IMView.refreshPictureItems(picList);
                // Reached also when the order has no stored messages yet. The reply is appended
                // after the history so it shows last, and it is persisted only after it is shown.
                msgList.add(wrapMessage(imModel));
                IMView.addMessages(msgList);

                // Storing is the async wroteIMModel, so the reply row may not be in Realm yet when
                // this method returns.
                wroteIMModel(imModel);
                IMView.hideLoading();
            }
        });
    }


    //将服务器传来的简单的Imodel包装进 java-ma的message
    private Message wrapMessage(IMModel model) {
        // Images become MediaMessage and every other msgtype, including unknown ones, becomes
        // TextMessage, unlike addMessage, which drops unknown types. The date prefers createtime,
        // converted by DisplayUtil.getTimeStamp, and falls back to the stored timestamp. fromtype
        // "1" maps to EXTERNAL_USER and any other value maps to LOCAL_USER.
        Message imMessage;
        if (model.getMsgtype().equals(Constants.MSG_TYPE_IMAGE)) {
            MediaMessage mediaMessage = new MediaMessage();
            imMessage = mediaMessage;
            String imgPath = model.getMessage();
            // Only one leading slash is stripped before joining to the fixed host prefix:
            // "/img/a.png" becomes prefix + "img/a.png", and "//a" keeps one slash.
            mediaMessage.setUrl("https://im.chat-host.example:4432/" + (imgPath.startsWith("/") ? imgPath.substring(1) : imgPath));
            mediaMessage.setUserId(model.getFrom());
            if (TextUtils.isEmpty(model.getCreatetime())) {
                mediaMessage.setDate(model.getTimestamp());
            } else {
                mediaMessage.setDate(DisplayUtil.getTimeStamp(model.getCreatetime()));
            }
            mediaMessage.setSource(model.getFromtype().equals("1") ? MessageSource.EXTERNAL_USER : MessageSource.LOCAL_USER);
        } else {
            TextMessage textMessage = new TextMessage();
            imMessage = textMessage;
            textMessage.setText(model.getMessage());
            textMessage.setUserId(model.getFrom());
            if (TextUtils.isEmpty(model.getCreatetime())) {
                textMessage.setDate(model.getTimestamp());
            } else {
                textMessage.setDate(DisplayUtil.getTimeStamp(model.getCreatetime()));
            }
            textMessage.setSource(model.getFromtype().equals("1") ? MessageSource.EXTERNAL_USER : MessageSource.LOCAL_USER);
        }
        return imMessage;
    }

    /**
     * Returns quietly, with no request and no view change, when the application token is empty.
     */
    @Override
    public void loadOrderTrip(final String orderId) {
        String token = ((App) mContext.getApplicationContext()).getIMtoken();
        if (TextUtils.isEmpty(token))
            return;

        dataManager.getOrderTrip(token, orderId)
                .flatMap(new Function<OrderTrip, ObservableSource<OrderTrip.RspEntity.DataEntity>>() {
                    @Override
                    public ObservableSource<OrderTrip.RspEntity.DataEntity> apply(OrderTrip orderTrip) throws Exception {
                        if (orderTrip.getRsp() == null || orderTrip.getRsp().getData() == null) {
                            IMView.hideDvider();
                            return Observable.empty();
                        } else {
                            return Observable.fromIterable(orderTrip.getRsp().getData());
                        }
                    }
                })
                .filter(new Predicate<OrderTrip.RspEntity.DataEntity>() {
                    // Reads the field each time an item passes, so a status-1 item closes the gate
                    // for the rest of the same reply. With the gate open and statuses [0, 1, 0],
                    // item 0 is shown with true, item 1 is shown with false, and item 2 is
                    // dropped.
                    @Override
                    public boolean test(OrderTrip.RspEntity.DataEntity dataEntity) throws Exception {
                        return stateFlag;
                    }
                })
                .subscribe(new Observer<OrderTrip.RspEntity.DataEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSubscriptions.add(d);

                    }

                    @Override
                    public void onNext(OrderTrip.RspEntity.DataEntity rspEntity) {
                        orderTripList.clear();
                        orderTripList.add(rspEntity);
                        // Status 1 closes the gate; any other status keeps it open, and the new
                        // value is passed to the view with the item.
                        stateFlag = rspEntity.getStatus() == 1 ? false : true;
                        IMView.showOrderTrip(orderTripList, stateFlag);
                    }

                    @Override
                    public void onError(Throwable e) {
                        IMView.showToastView(mContext.getString(R.string.network_error));
                    }

                    @Override
                    public void onComplete() {
                        IMView.hideLoading();
                    }
                });
    }

    /**
     * Shows one live message from the bus. Only the text and image msgtypes reach the view; any
     * other type is dropped without notice. Sender side and date follow the same rules as
     * wrapMessage.
     */
    private void addMessage(IMModel model) {
        MessageSource source;
        if (model.getFromtype().equals("1")) {
            source = MessageSource.EXTERNAL_USER;
        } else {
            source = MessageSource.LOCAL_USER;
        }
        if (model.getMsgtype().equals(Constants.MSG_TYPE_TEXT)) {
            TextMessage textMessage = new TextMessage();
            textMessage.setText(model.getMessage());
            textMessage.setUserId(model.getFrom());
            if (TextUtils.isEmpty(model.getCreatetime())) {
                textMessage.setDate(model.getTimestamp());
            } else {
                textMessage.setDate(DisplayUtil.getTimeStamp(model.getCreatetime()));
            }
            textMessage.setSource(source);

            IMView.addMessage(textMessage);
        } else if (model.getMsgtype().equals(Constants.MSG_TYPE_IMAGE)) {
            MediaMessage mediaMessage = new MediaMessage();
            String imgPath = model.getMessage();
            // Same one-slash strip and host prefix as in wrapMessage.
            mediaMessage.setUrl("https://im.chat-host.example:4432/" + (imgPath.startsWith("/") ? imgPath.substring(1) : imgPath));
            mediaMessage.setUserId(model.getFrom());
            if (TextUtils.isEmpty(model.getCreatetime())) {
                mediaMessage.setDate(model.getTimestamp());
            } else {
                mediaMessage.setDate(DisplayUtil.getTimeStamp(model.getCreatetime()));
            }
            mediaMessage.setSource(source);

            IMView.addMessage(mediaMessage);
        }
    }


    /**
     * Builds an outgoing image message whose message field is the server file path from the upload
     * reply. fromtype "2" makes wrapMessage render it as LOCAL_USER. It is posted on the bus first
     * and then written to Realm.
     */
    @Override
    public void sendUploadMessage(String message, String fromID, String orderid, String toID) {

        long currentTime = new Date().getTime();

        IMModel imModel = new IMModel();

        imModel.setMessage(message);
        imModel.setOrderid(orderid);
        imModel.setFromtype("2");
        imModel.setFrom(fromID);
        imModel.setTotype("1");
        imModel.setTo(toID);
        imModel.setMsgtype(Constants.MSG_TYPE_IMAGE);
        imModel.setSource("3");
        imModel.setTimestamp(currentTime);

        RxBus.getDefault().post(new IMModelTo(imModel));

        // A synchronous transaction on the calling thread, with copyToRealmOrUpdate, unlike the
        // async wroteIMModel used for text. Begin and commit must pair, or the Realm stays in a
        // write transaction.
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealmOrUpdate(imModel);
        Realm.getDefaultInstance().commitTransaction();

    }

    /**
     * Builds an outgoing text message, posts it on the bus as IMModelTo and stores it with the
     * async wroteIMModel.
     */
    @Override
    public void sendTextMessage(String message, String fromID, String orderid, String toID) {

        long currentTime = new Date().getTime();
        IMModel imModel = new IMModel();

        imModel.setMessage(message);
        imModel.setOrderid(orderid);
        imModel.setFromtype("2");
        imModel.setFrom(fromID);
        imModel.setTotype("1");
        imModel.setTo(toID);
        imModel.setMsgtype(Constants.MSG_TYPE_TEXT);
        imModel.setSource("3");
        imModel.setIssystem("0");
        imModel.setSystemtype("0");
        // The id is the hash of the text, so identical texts get identical ids: "hi" gives 104 *
        // 31 + 105 = 3329, so id "3329".
        imModel.setId(String.valueOf(message.hashCode()));
        imModel.setTimestamp(currentTime);

        RxBus.getDefault().post(new IMModelTo(imModel));

            wroteIMModel(imModel);

    }

    /**
     * Builds the same model as sendTextMessage but neither posts nor stores it. It hands the model
     * to the view's deley2SendMsg and returns it to the caller; loadLocalHistoryAndReply is the
     * method here that persists such a reply.
     */
    @Override
    public IMModel sendReplyMessage(String message, String fromID, String orderid, String toID) {
        long currentTime = new Date().getTime();
        IMModel imModel = new IMModel();

        imModel.setMessage(message);
        imModel.setOrderid(orderid);
        imModel.setFromtype("2");
        imModel.setFrom(fromID);
        imModel.setTotype("1");
        imModel.setTo(toID);
        imModel.setMsgtype(Constants.MSG_TYPE_TEXT);
        imModel.setSource("3");
        imModel.setIssystem("0");
        imModel.setSystemtype("0");
        imModel.setId(String.valueOf(message.hashCode()));
        imModel.setTimestamp(currentTime);

        IMView.deley2SendMsg(imModel);
        return imModel;
    }

    /**
     * Shows loading, resolves the Uri to a file, compresses it with Luban at gear 3 on the io
     * scheduler and delivers the result on the main thread. A new post and body are made per call
     * and passed to startUpload. Uris starting with "content:" go through
     * DisplayUtil.getRealPathFromURI; others use the Uri path directly.
     */
    @Override
    public void uploadImage(Uri uri, final String clientID, final String orderID, final String to) {
        IMView.showLoading();
        final AsyncHttpPost post = new AsyncHttpPost("https://im.chat-host.example:4432/upload");
        final MultipartFormDataBody body = new MultipartFormDataBody();


        File file;

        if (uri.toString().startsWith("content:"))
            file = new File(DisplayUtil.getRealPathFromURI(uri, mContext));
        else
            file = new File(uri.getPath());


        Luban.get(mContext).load(file)
                .putGear(3)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    // A compression error is printed and then replaced by an empty stream, so no
                    // upload starts for that image.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends File>>() {
                    @Override
                    public ObservableSource<? extends File> apply(Throwable throwable) throws Exception {
                        return Observable.empty();
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {

                        // The suffix test is case-sensitive. Any other name gets ".jpg" appended
                        // by rename: "photo.webp" becomes "photo.webp.jpg", and "a.JPG" becomes
                        // "a.JPG.jpg".
                        if (file.getPath().endsWith(".jpg") || file.getPath().endsWith(".png") || file.getPath().endsWith(".jpeg")) {
                            startUpload(body, post, file, clientID, orderID, to);
                        } else {
                            File realFile = new File(file.getPath() + ".jpg");
                            file.renameTo(realFile);
                            file = realFile;

                            startUpload(body, post, file, clientID, orderID, to);
                        }


                    }
                });
    }


    /**
     * Fetches the order summary and copies its fields into an Order for the header. A failed
     * request hides loading and shows the network error toast.
     */
    @Override
    public void getOrderInfo(final String orderID) {
        IMView.showLoading();
        dataManager.getOrder(((App) mContext).getIMtoken(), orderID).subscribe(new Observer<OrderSummay>() {
            @Override
            public void onSubscribe(Disposable d) {
                mSubscriptions.add(d);
            }

            @Override
            public void onNext(OrderSummay orderSummay) {
                if (orderSummay.getRsp() != null) {
                    OrderSummay.RspEntity.DataEntity dataEntity = orderSummay.getRsp().getData();

                    // The order id comes from rsp.oid, and every other field comes from rsp.data.
                    Order order = new Order();
                    order.setId(orderSummay.getRsp().getOid());
                    order.setTotal_price(dataEntity.getTotal_price());
                    order.setHas_paid(dataEntity.getHas_paid());
                    order.setHas_integral(dataEntity.getHas_integral());
                    order.setStart_date(dataEntity.getStart_date());
                    order.setPeople_cnt(dataEntity.getPeople_cnt());
                    order.setOrder_sn(dataEntity.getOrder_sn());
                    order.setStatus(dataEntity.getStatus());
                    order.setPay_status(dataEntity.getPay_status());
                    order.setDays(dataEntity.getDays());
                    order.setDestination(dataEntity.getDestination());
                    order.setReal_name(dataEntity.getReal_name());
                    order.setMobile(dataEntity.getMobile());
                    order.setCreated_at(dataEntity.getCreated_at());
                    order.setOp_name(dataEntity.getOp_name());
                    order.setOpid(dataEntity.getOpid());


                    IMView.setUpOrderInfo(order);
                } else {
                    // A null rsp repeats the same request a second later, as in refreshTo.
                    mSubscriptions.add(AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            getOrderInfo(orderID);
                        }
                    }, 1, TimeUnit.SECONDS));
                }
            }

            @Override
            public void onError(Throwable e) {
                IMView.hideLoading();
                IMView.showToastView(mContext.getString(R.string.network_error));
            }

            @Override
            public void onComplete() {
                IMView.hideLoading();
            }
        });
    }

    /**
     * Lets the view reopen the trip gate, for example before asking for a fresh trip list.
     */
    @Override
    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    /**
     * Outside disposables join the same container, so unsubscribe() ends them together with this
     * presenter's own work.
     */
    @Override
    public void subscribe(Disposable disposable) {
        if (mSubscriptions != null)
            mSubscriptions.add(disposable);
    }

    /**
     * clear() disposes everything, including the bus subscription made in the constructor, but
     * keeps the container usable for later adds.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void subscribe() {

    }


    /**
     * Attaches the file as the multipart part "image" and posts it. A 200 reply is parsed as
     * UploadFile JSON. Status "ok" sends the returned filepath through sendUploadMessage; any
     * other status shows the failure toast.
     */
    private void startUpload(MultipartFormDataBody body, AsyncHttpPost post, File file, final String clientID, final String orderID, final String to) {


        body.addFilePart("image", file);


        post.setBody(body);

        AsyncHttpClient.getDefaultInstance().executeString(post, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception e, AsyncHttpResponse res, String result) {
                IMView.hideLoading();
                // A transport error is logged, shown as a failed upload and resets the upload state.
                if (e != null) {
                    e.printStackTrace();
                    IMView.showToastView(mContext.getString(R.string.upload_filed));
                    IMView.setUploadState(false);
                    return;
                }
                // A non-200 reply shows a toast and resets the upload state before it returns. A
                // reply that is not "ok" also shows a toast, and it falls through to the reset.
                if (res.code() == 200) {
                    UploadFile uploadFile = new Gson().fromJson(result, UploadFile.class);

                    if (uploadFile.getStatus().equals("ok"))
                        sendUploadMessage(uploadFile.getFilepath(), clientID, orderID, to);
                    else
                        IMView.showToastView(mContext.getString(R.string.upload_filed));
                } else {
                    IMView.showToastView(mContext.getString(R.string.upload_filed));
                    IMView.setUploadState(false);
                    return;
                }
                // Reached after both branches of the 200 case, so the upload state resets whether
                // or not the server said "ok".
                IMView.setUploadState(false);
            }
        });


    }
    //写入Imodel数据，有createtime时先换算成时间戳

    private void wroteIMModel(final IMModel imModel) {

        // Runs on Realm's background thread. When createtime is set, it overwrites the timestamp
        // so the stored row sorts by server time rather than the local clock. Errors are only
        // logged.
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                if (!TextUtils.isEmpty(imModel.getCreatetime())) {
                    imModel.setTimestamp(DisplayUtil.getTimeStamp(imModel.getCreatetime()));
                }
                bgRealm.copyToRealm(imModel);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("wroteIMModel err", error.getMessage());

            }
        });
    }
    //更新已返回的iModel数据为已读（unread = false）
    private void wroteIMModelUnRead(final String orderid, final boolean unRead) {
        // Sets the unread field to the given value on every row of the order whose unread is true;
        // both callers pass false. When no row matches, the transaction returns without writing.
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                RealmResults<IMModel> imModels = Realm.getDefaultInstance().where(IMModel.class).equalTo("orderid", orderid).equalTo("unread", true).findAll();
                int unReadNum = imModels.size();

                if (unReadNum == 0)
                    return;
                for (int i = 0; i < unReadNum; i++) {
                    imModels.get(i).setUnread(unRead);
                }

                bgRealm.copyToRealm(imModels);

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.e("wroteIMModel err", error.getMessage());
            }
        });
    }

}
