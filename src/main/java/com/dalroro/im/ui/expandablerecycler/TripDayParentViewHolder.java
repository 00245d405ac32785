/*
 * Holds one parent row of an expandable trip-day list. bind() counts the day's "show" and "sight"
 * items and, for the PARENT_NORMAL type, fills in the day label, the joined city names and the
 * counts. The arrow icon tracks the expansion state: setExpanded snaps it to its final angle, and
 * onExpansionToggled animates it.
 */
package com.dalroro.im.ui.expandablerecycler;

import android.app.Activity;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroro.im.R;
import com.dalroro.im.adapter.TripDayAdapter;
import com.dalroro.im.data.TripDetail;
import com.dalroro.im.util.DisplayUtil;

public class TripDayParentViewHolder extends ParentViewHolder {

  /**
   * Arrow angles in degrees: 0 when collapsed, 180 when expanded.
   */
  private static final float INITIAL_POSITION = 0.0f;
  private static final float ROTATED_POSITION = 180f;

  @BindView(R.id.icon_arrow)ImageView mArrowExpandImageView;
  @BindView(R.id.tv_spot_num)TextView spotView;//景点数目
  @BindView(R.id.tv_activity_num)TextView eventView;//活动数目
  @BindView(R.id.tv_address)TextView addrTextView;//目的地名称
  @BindView(R.id.divider2)View mtopdivider;
  @BindView(R.id.tv_day)TextView dayTextView;//第几天的显示
  @BindView(R.id.tv_day_flage)TextView dayView;//第几天的显示
  private Activity activity;
  private int viewType;//7084表示day行程
  /**
   * The activity is kept only for PARENT_NORMAL, where bind() needs it to convert dp margins to
   * pixels.
   */
  public TripDayParentViewHolder(Activity activity, View itemView, int viewType) {
    super(itemView);

    this.viewType = viewType;
    // Views are bound only for view type PARENT_NORMAL; for any other type the bound fields stay
    // null, which is why setExpanded and onExpansionToggled return early.
    if(viewType == TripDayAdapter.PARENT_NORMAL){
      ButterKnife.bind(this, itemView);
      this.activity = activity;
    }
  }

  public void bind(TripDetail.DayListEntity dayListEntity, int parentViewType, boolean decideBackground) {


    dayListEntity.getData().size();
    dayListEntity.getData();
    //本天拥有的景点和活动的数量显示情况
    int activNum = 0,sightNum = 0;
    // Items of type "show" count as activities and items of type "sight" as sights; any other type
    // is ignored. For example, types [sight, show, sight, food] give sightNum 2 and activNum 1.
    for (int index = 0 ;index <dayListEntity.getData().size(); index++ ){
      if (dayListEntity.getData().get(index).getType().equals("show")){
        activNum++;
      }else if(dayListEntity.getData().get(index).getType().equals("sight")){
        sightNum++;
      }
    }

    // Other parent types display nothing, so for them the counts are computed but unused. The day
    // label is the day string from index 4 onward, so that string must have at least four
    // characters or substring throws.
    if(parentViewType == TripDayAdapter.PARENT_NORMAL){

//朝第几天的显示
    dayTextView.setText(dayListEntity.getDay().toString().substring(4,dayListEntity.getDay().length()));
    //先拿到所城市的集合
    int listSize = dayListEntity.getCity_list().size();

    // One city is shown as is, none clears the text, and several are joined with " - ".
    if (listSize == 1){
     addrTextView.setText(dayListEntity.getCity_list().get(0));
    }else if (listSize ==0){
      addrTextView.setText("");
    }
    else {
      StringBuilder sb = new StringBuilder();
      for (int index = 0; index < listSize; index++) {

        sb.append(dayListEntity.getCity_list().get(index));
        sb.append(" - ");

      }
      // Only the last two characters are cut, so ["A","B"] builds "A - B - " (8 chars) and shows
      // "A - B " (substring 0 to 6).
      addrTextView.setText(sb.toString().substring(0,sb.length()-2));
    }


//首先南景点的个数
    if (sightNum != 0 && activNum != 0){
      // With 3 sights and 2 shows this reads "3个景点  |  2个活动"; when only one kind is present, only
      // that count is shown.
      spotView.setText(sightNum+"个景点" + "  |  " +activNum + "个活动");
    }else if (sightNum ==0 && activNum ==0){
      // With no sights or shows, the count line is blanked and the address is moved down. The
      // margins are 16, 37 and 40 dp for left, top and right, with 0 at the bottom.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addrTextView.getLayoutParams();
      params.setMargins(DisplayUtil.dip2px(activity,16),
              DisplayUtil.dip2px(activity,37),DisplayUtil.dip2px(activity,40),0);

      addrTextView.setLayoutParams(params);

      spotView.setText("");
    }else if (activNum ==0 && sightNum != 0){
      spotView.setText(sightNum+"个景点");
    }
    else if (sightNum ==0 && activNum != 0){
      spotView.setText(activNum+"个活动");
    }
    }
  }

  /**
   * Returns null for holders built with a type other than PARENT_NORMAL, since the divider is
   * never bound for them.
   */
  public View getDivider() {
    return mtopdivider;
  }
  @Override
  public void setExpanded(boolean expanded) {
    super.setExpanded(expanded);
    if(viewType != TripDayAdapter.PARENT_NORMAL){
      return ;
    }
    // Sets the angle at once, without animation: 180° when expanded, 0° when collapsed.
    if (expanded) {
      mArrowExpandImageView.setRotation(ROTATED_POSITION);
    } else {
      mArrowExpandImageView.setRotation(INITIAL_POSITION);
    }
  }

  @Override
  public void onExpansionToggled(boolean expanded) {
    super.onExpansionToggled(expanded);
    if(viewType != TripDayAdapter.PARENT_NORMAL){
      return ;
    }
    RotateAnimation rotateAnimation;
    // Both branches rotate back to 0° around the icon's centre (pivot 0.5 of its own width and
    // height). They start from +180° when expanded and from -180° otherwise, so the two directions
    // turn opposite ways.
    if (expanded) {
      rotateAnimation = new RotateAnimation(ROTATED_POSITION,
          INITIAL_POSITION,
          RotateAnimation.RELATIVE_TO_SELF, 0.5f,
          RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    } else {
      rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
          INITIAL_POSITION,
          RotateAnimation.RELATIVE_TO_SELF, 0.5f,
          RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    }

    // The turn lasts 200 ms. Fill-after keeps the final frame applied once the animation ends
    // instead of jumping back.
    rotateAnimation.setDuration(200);
    rotateAnimation.setFillAfter(true);
    mArrowExpandImageView.startAnimation(rotateAnimation);
  }
}
