/*
 * Lists contract records, filling each row with the contract code, signer name, contract name,
 * deadline, warning time and signing date. Each value comes straight from the bean's getter with
 * no formatting. Views are inflated once per row and then reused through a holder in the view tag,
 * so a rebind is only setText calls.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.ContractLsitBean;

import java.util.List;

public class ContractAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContractLsitBean.ResultobjectBean> mList;

    public ContractAdapter(Context context, List<ContractLsitBean.ResultobjectBean> list) {
        this.mContext=context;
        this.mList=list;
    }

    @Override
    public int getCount() {
        // Reads the constructor's list directly, so it must be non-null, and changes to it show
        // only after notifyDataSetChanged.
        return mList.size();
    }

    /**
     * The covariant return type lets callers get the typed bean without a cast.
     */
    @Override
    public ContractLsitBean.ResultobjectBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            view= LayoutInflater.from(mContext).inflate(R.layout.contract_adapter,null);
            holder=new ViewHolder();
            holder.contractNum= (TextView) view.findViewById(R.id.contract_num);
            holder.name= (TextView) view.findViewById(R.id.name);
            holder.contract_name= (TextView) view.findViewById(R.id.contract_name);
            holder.contractTime= (TextView) view.findViewById(R.id.contract_time);
            // The resource id is spelled contrat_left_time and must match the layout as written.
            holder.contractLeftTime= (TextView) view.findViewById(R.id.contrat_left_time);
            holder.time= (TextView) view.findViewById(R.id.time);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }

        // Every field is set on each bind, so a recycled row never keeps text from its previous
        // item.
        holder.contractNum.setText(mList.get(i).getContract_code());
        holder.name.setText(mList.get(i).getSigned_name());
        holder.contract_name.setText(mList.get(i).getContract_name());
        holder.contractTime.setText(mList.get(i).getContract_deadline());
        holder.contractLeftTime.setText(mList.get(i).getWarning_time());
        holder.time.setText(mList.get(i).getSigned_date());


        return view;
    }
    class ViewHolder{
        TextView contractNum,
                name,contract_name,contractTime,contractLeftTime,time;
    }
}
