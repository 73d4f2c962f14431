/*
 * Displays final-assessment items, each with a project name, maximum score, self score, content
 * and an input for the final score. Every bind recomputes, over the whole list, the totals of
 * maximum, self and final scores plus a "taskId:finalScore" string, and passes them to
 * OnScoreListener. Typed scores travel two ways: MyTextWatcher writes them into the bean of the
 * last-touched row, tracked through oldPosition and the EditText tag. A per-bind watcher also
 * stores them by position in map and hands the map to OnScoreListener2. The done action rebinds
 * the list, so the totals pick up the new bean values.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.bean.AssessmentBean;
import com.quaveto.bosshr.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class EndAssessmentAdapter extends BaseAdapter {

    private Context mContext;
    public OnScoreListener listener;
    public OnScoreListener2 listener2;
    /**
     * These totals and sb are shared and rebuilt on every getView call. They always describe the
     * whole list, not the row being bound.
     */
    private int allScore = 0;
    private int selfScore = 0;
    private int finalScore = 0;
    private StringBuilder sb = new StringBuilder();

    /**
     * Maps row position to the last non-empty text typed in that row. Clearing an input doesn't
     * remove its entry, so the old value stays here.
     */
    HashMap<Integer, String> map = new HashMap<>();


    private List<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> mList;

    public EndAssessmentAdapter(Context context, List<AssessmentBean.ResultobjectBean.EvaluationTaskListBean> list, OnScoreListener listener, OnScoreListener2 listener2) {
        this.mContext = context;
        this.mList = list;
        this.listener = listener;
        this.listener2 = listener2;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AssessmentBean.ResultobjectBean.EvaluationTaskListBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.end_assessment_adapter, null);
            holder = new ViewHolder();
            holder.programName = (TextView) view.findViewById(R.id.assessment_project);
            holder.score = (TextView) view.findViewById(R.id.score);
            holder.selfScore = (TextView) view.findViewById(R.id.self_score);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.setScore = (EditText) view.findViewById(R.id.set_score);

            // The watcher is created only on inflate. Its position and the EditText tag are
            // updated on every bind below.
            holder.mTextWatcher = new MyTextWatcher();
            holder.setScore.addTextChangedListener(holder.mTextWatcher);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.updatePosition(i);
        // The tag holds the position the touch listener copies into oldPosition, so it is
        // refreshed on every bind for recycled views.
        holder.setScore.setTag((Integer) i);

        holder.setScore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records which row was touched. Returning false lets the EditText still take
                // focus and place the cursor normally.
                oldPosition = (int) v.getTag();
                return false;
            }
        });
        holder.programName.setText(mList.get(i).getProjectname());
        holder.score.setText(mList.get(i).getScore());
        holder.content.setText(mList.get(i).getProjectcontent());
        holder.selfScore.setText(mList.get(i).getSelfscore());

        //传回三个总分
        allScore = 0;
        selfScore = 0;
        finalScore = 0;
        sb.delete(0, sb.length());
        // Example: scores "10","20", self scores "8","", final scores "9","" give allScore 30,
        // selfScore 8, finalScore 9 and the string "id1:9,id2:0".
        for (int index = 0; index < mList.size(); index++) {
            int a = 0;
            int b = 0;
            int c = 0;
            String str = "";
            //总分
            if (!"".equals(mList.get(index).getScore())) {
                // An empty string counts as 0. Any other value must parse as an int.
                a = Integer.parseInt(mList.get(index).getScore());
            }
            //自评分
            if (!"".equals(mList.get(index).getSelfscore())) {
                b = Integer.parseInt(mList.get(index).getSelfscore());
            }
            //项目id:项目终评分
            if (!"".equals(mList.get(index).getFinalscore())) {
                c = Integer.parseInt(mList.get(index).getFinalscore());
                str = mList.get(index).getEvaluationTsakId() + ":" + mList.get(index).getFinalscore();
            } else {
                // Items without a final score still appear in the string, with 0.
                str = mList.get(index).getEvaluationTsakId() + ":0";
            }
            allScore += a;
            selfScore += b;
            finalScore += c;
            sb.append(str).append(",");

        }

        // Drops the comma appended after the last entry.
        sb.deleteCharAt(sb.length() - 1);

        if (listener != null) {
            listener.onScore(allScore, selfScore, finalScore, sb.toString());
        }

        holder.setScore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 6 is EditorInfo.IME_ACTION_DONE.
                if (i == 6) {
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    //判断是否处于激活状态,若处于激活状态下，点击设置分数之后立即关闭软键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // Rebinding reruns the total loop, which reads the final scores that
                    // MyTextWatcher stored in the beans.
                    notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });


        // Removing the watcher from the previous bind keeps one scoreWatcher per EditText. Without
        // it, a recycled input would also report under its earlier positions.
        if (holder.scoreWatcher != null) {
            holder.setScore.removeTextChangedListener(holder.scoreWatcher);
        }
        holder.scoreWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("监听变化", s.toString());

                if (!s.toString().equals("")) {
                    // Uses the i captured at this bind, so the entry is keyed by the row's current
                    // position.
                    map.put(i, s.toString());

                    listener2.onScore2(map);

                    // Only shows a warning when the value exceeds the maximum. The value is still
                    // stored in map and passed on.
                    if (!"".equals(mList.get(i).getScore()) && Integer.valueOf(s.toString()) > Integer.parseInt(mList.get(i).getScore())) {
                        ToastUtils.shortToast(mContext, "最大只能输入" + mList.get(i).getScore());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.setScore.addTextChangedListener(holder.scoreWatcher);

        return view;
    }

    class ViewHolder {
        TextView programName,
                score, selfScore, content;
        EditText setScore;
        MyTextWatcher mTextWatcher;
        TextWatcher scoreWatcher;

        public void updatePosition(int position) {
            mTextWatcher.updatePosition(position);
        }
    }

    /**
     * Position of the last-touched score input, -1 until any input is touched. MyTextWatcher
     * compares its own position against it.
     */
    private int oldPosition = -1;

    class MyTextWatcher implements TextWatcher {
        private int mPosition;

        public void updatePosition(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            //只更新最近一次被触摸的输入框所对应的条目
            if (mPosition == oldPosition) {
                // Writes only when this watcher's position equals the touched row, so text changes
                // in other rows never reach their beans.
                if (s.toString().equals("")) {
                    // An emptied input stores "0", so the total loop parses it as zero and the
                    // string shows ":0".
                    mList.get(mPosition).setFinalscore("0");
                } else {
                    mList.get(mPosition).setFinalscore(s.toString());
                }
            }
        }
    }

    public interface OnScoreListener {
        /**
         * Gets the sums of maximum, self and final scores plus the comma-joined
         * "taskId:finalScore" string.
         */
        void onScore(int allScore, int selfScore, int finalScore, String str);
    }

    public interface OnScoreListener2 {
        /**
         * Gets the whole position-to-text map on each non-empty text change.
         */
        void onScore2(HashMap map2);
    }
}
