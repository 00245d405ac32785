/*
 * Shows a list of orders as cards in a RecyclerView. Orders are appended with setData and removed
 * with clear; neither method calls notifyDataSetChanged, so the caller must do that. Each bind
 * fills the card from the Order: destination, start date and head count, state text and colour,
 * order number, and a cover image picked from four cases. It also shows the newest stored chat
 * message for that order, read from the default Realm. A tap either opens the chat screen or hands
 * the order to the presenter, depending on the order's is_app flag.
 */
package com.dalroro.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.App;
import com.dalroro.im.R;
import com.dalroro.im.data.IMModel;
import com.dalroro.im.data.Order;
import com.dalroro.im.ui.activity.IMActivity;
import com.dalroro.im.ui.view.MyOrdersContract;
import com.dalroro.im.util.DisplayUtil;
import com.dalroro.im.util.ImageDownLoader;
import com.dalroro.im.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder>{
    public static final String LOG_TAG = "OrderAdapter";
    /**
     * Backing list; setData only appends to it and clear empties it.
     */
    List<Order> data = new ArrayList<>();
    /**
     * Used both as a Context for colours and screen width and as the Activity that starts the chat
     * screen.
     */
    Activity mContext;
    MyOrdersContract.Presenter presenter;

    public OrderAdapter(Activity context, MyOrdersContract.Presenter presenter){
        mContext = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount returns data.size(), so a valid position always maps to an element here.
        if(null!=data&&data.size()>0){
            final Order item = data.get(position);

            holder.orderTitle.setText(item.getDestination());
            // Builds the detail line as start date, the depart label, a bar, the head count and
            // the people label, for example "<date> 出发 | 3 人".
            String detail = item.getStart_date()+" 出发"+" | "+item.getPeople_cnt()+" 人";
            holder.orderDetail.setText(detail);

            // State text and colour both come from the pair (status, opid), so the two always
            // agree for one order.
            holder.orderState.setText(Utils.getOrderState(item.getStatus(), item.getOpid()));
            holder.orderState.setTextColor(Utils.getOrderColor(item.getStatus(), item.getOpid(), mContext));

            holder.orderNo.setText(item.getOrder_sn());

            // The trip badge shows only when has_trip is exactly 1; any other value hides it and
            // frees its space.
            if(item.getHas_trip()==1){
                holder.hasTrip.setVisibility(View.VISIBLE);
            }else{
                holder.hasTrip.setVisibility(View.GONE);
            }

            //加载图片，处理4种情况
            if(!item.getCover().isEmpty()){
                // The branches are tried in order, and the first match wins. A non-empty cover URL
                // always wins. An empty cover with opid "0" gets the arranging picture, with
                // status 1 the sending picture, and otherwise the invalid-order picture. For
                // example, an empty cover with opid "3" and status 1 gives pic_sending. Every
                // branch passes the screen width and the same 0.666… factor.
                ImageDownLoader.downLoadScaleResize(holder.tripCover,
                        item.getCover(),
                        DisplayUtil.getScreenWidth(mContext),
                        0.6666666666666666
                ); //设置背景图片
            }else if(item.getOpid().equals("0")){
                // opid is compared as the string "0", so this needs getOpid() to be non-null.
                ImageDownLoader.downLoadScaleResize(holder.tripCover, R.mipmap.pic_arranging_trip,
                        DisplayUtil.getScreenWidth(mContext),
                        0.6666666666666666); //设置背景图片
            }else if(item.getStatus()==1){
                ImageDownLoader.downLoadScaleResize(holder.tripCover, R.mipmap.pic_sending,
                        DisplayUtil.getScreenWidth(mContext),
                        0.6666666666666666); //设置背景图片
            }else{
                ImageDownLoader.downLoadScaleResize(holder.tripCover, R.mipmap.pic_invalid_order,
                        DisplayUtil.getScreenWidth(mContext),
                        0.6666666666666666); //设置背景图片
            }

            //最新消息
            RealmResults<IMModel> realmResults =
                    Realm.getDefaultInstance().where(IMModel.class).equalTo("orderid", item.getId()).findAll().sort("timestamp", Sort.DESCENDING);

            // The query matches this order's id and sorts by timestamp descending, so first() is
            // the newest message. With no messages the whole label row is hidden.
            if(realmResults.size()>0){
                IMModel model = realmResults.first();
                holder.lastMsgLabel.setVisibility(View.VISIBLE);
                // Only msgtype "2" (shown as text) and "3" (shown as the image-message label) set
                // lastMsg; any other type leaves the text as it was.
                switch (model.getMsgtype()){
                    case "2":
                        holder.lastMsg.setText(model.getMessage());
                        break;
                    case "3":
                        holder.lastMsg.setText("[图片消息]");
                        break;
                }

                // The read-state icon follows the unread flag of that newest message only.
                if(model.isUnread()){
                    holder.readState.setImageResource(R.mipmap.unread);
                }else{
                    holder.readState.setImageResource(R.mipmap.read);
                }

            }else{
                holder.lastMsgLabel.setVisibility(View.GONE);
            }

            //点击事件处理
            if(item.getStatus()==5){
                // Status 5 marks the card as not clickable and sets no new listener on it.
                holder.cardView.setClickable(false);
            }else {
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // is_app == 1 opens the chat screen for the order directly; any other
                        // value calls the presenter instead.
                        if(item.getIs_app()==1){
                            IMActivity.startIMActivity(mContext, item);
                        }else{
                            // Passes the IM token held by the App object, the order id, the
                            // constant 2 and the order itself; the listener captures item, so each
                            // tap acts on the order bound at that moment.
                            presenter.changeOrderFrmsite(((App)mContext.getApplicationContext()).getIMtoken(),
                                    item.getId(),
                                    2, item);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * add the data list
     * @param list of {@link Order}
     */
    public void setData(List<Order> list){
        // Appends rather than replaces, so a refresh needs clear() first; no change notification
        // is sent.
        data.addAll(list);
    }

    public void clear(){
        data.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_title) TextView orderTitle;
        @BindView(R.id.order_detail) TextView orderDetail;
        @BindView(R.id.order_state) TextView orderState;
        @BindView(R.id.card_view) CardView cardView;
        @BindView(R.id.order_no) TextView orderNo;
        @BindView(R.id.last_msg_label) LinearLayout lastMsgLabel;
        @BindView(R.id.last_msg) TextView lastMsg;
        @BindView(R.id.read_state) ImageView readState;
        @BindView(R.id.has_trip) ImageView hasTrip;
        @BindView(R.id.trip_cover) ImageView tripCover;

        public ViewHolder(View v) {
            super(v);
            // Uses the matching ViewBinding class to look up every @BindView id in v; a missing id
            // fails here, when the holder is created.
            ButterKnife.bind(this, v);
        }
    }
}
