/*
 * Supplies the training-history groups of a labour-force record to the shared expandable record
 * list, turning each training into labelled fields.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;

import com.quaveto.bosshr.bean.FileManagerListDetailBeanNew;

import java.util.List;

/**
 * Trainings a labour-force person took part in, one group per training.
 */
public class TrainListAdapter extends RecordExpandableAdapter<FileManagerListDetailBeanNew.ResultobjectBean.trainedListBean> {

    public TrainListAdapter(Context context, List<FileManagerListDetailBeanNew.ResultobjectBean.trainedListBean> list) {
        super(context, list);
    }

    @Override
    String[] fields(FileManagerListDetailBeanNew.ResultobjectBean.trainedListBean b) {
        // Entries alternate label then value, so even indexes are labels and odd ones their
        // values: nine pairs, eighteen entries; a new field must add both, or every later label
        // shifts onto a value.
        return new String[]{"培训专业", b.getHistSubject(), "培训类别", b.getHistCategory(), "培训类型", b.getHistType(),
                "开始时间", b.getHistTimeStart(), "结束时间", b.getHistTimeEnd(), "课时", b.getHistLessons(), "天数", b.getHistDays(),
                "生活交通补助", b.getHistRemunerationLabor(), "培训机构", b.getHistAgency()};
    }
}
