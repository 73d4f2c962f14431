/*
 * Shows one row per seat-statistics item in a list view: the name, a row of five person icons, and
 * the count in parentheses. getView inflates a row only when none is recycled, and the
 * ButterKnife-bound ViewHolder keeps the row's views in its tag. On each call the row's name,
 * icons and count are set from the item at that position. The count string is parsed to an int,
 * which decides how many of the five icons are drawn selected.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.StatisSeatBean;

import java.util.List;

public class StatisSeatAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference as passed in; getCount calls size on it directly, so it must not be null.
     */
    private List<StatisSeatBean.ResultobjectBean> mList;

    public StatisSeatAdapter(Context context, List<StatisSeatBean.ResultobjectBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public StatisSeatBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so the layout is inflated, a new holder is
        // bound and the holder is kept in the tag. Otherwise the tag already holds the holder made
        // for that view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.statis_seat_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvName.setText(mList.get(i).getName());
        // The count text must parse as an integer, or Integer.valueOf throws
        // NumberFormatException.
        int num = Integer.valueOf(mList.get(i).getCount());
        // Each branch sets all five icons and lights one more per band of 30: 0 lights none, 1–30
        // one, 31–60 two, 61–90 three, 91–120 four, and above 120 all five. For example, 45 fails
        // 0<45<31, passes 30<45<61 and lights the first two.
        if(num==0){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_deflaut);
        }else if(0<num&&num<31){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_deflaut);
        }else if(30<num&&num<61){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_deflaut);
        }else if(60<num&&num<91){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_deflaut);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_deflaut);
        }else if(90<num&&num<121){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_deflaut);
        }else if(120<num){
            viewHolder.imageOne.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageTwo.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageThree.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageFour.setImageResource(R.drawable.lobar_icon_user_selected);
            viewHolder.imageFive.setImageResource(R.drawable.lobar_icon_user_selected);
        }
        // Shows the raw count string, not the parsed number, wrapped as (N人).
        viewHolder.tvNumber.setText("("+mList.get(i).getCount()+"人)");
        return view;
    }

    /**
     * The fields are package-private so the generated ViewBinding class can assign and clear them.
     */
    static class ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.image_one)
        ImageView imageOne;
        @BindView(R.id.image_two)
        ImageView imageTwo;
        @BindView(R.id.image_three)
        ImageView imageThree;
        @BindView(R.id.image_four)
        ImageView imageFour;
        @BindView(R.id.image_five)
        ImageView imageFive;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        /**
         * Binding fills every field from view and throws if any id is missing, so the layout must
         * contain all seven views.
         */
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
