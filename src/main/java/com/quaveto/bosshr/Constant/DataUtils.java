package com.quaveto.bosshr.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * getDictList reply (POST getDictList;JSESSIONID=.. with mobileLogin=true and type=<dictionary>):
 * {"resultcode":0,"resultmessage":"成功","resultobject":[{"label":"男","value":"1"},{"label":"女","value":"2"}]}
 */

/**
 * Choice lists of the entry forms. Every list holds maps with "type" = the label shown and
 * "value" = the code sent; a new list is built on each call, so callers may change it.
 */
public class DataUtils {

    private static List<Map<String, String>> build(String... labelsAndValues) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i + 1 < labelsAndValues.length; i += 2) {
            Map<String, String> map = new HashMap<>();
            map.put("type", labelsAndValues[i]);
            map.put("value", labelsAndValues[i + 1]);
            list.add(map);
        }
        return list;
    }

    /**
     * Turns a getDictList reply (shape at the top of this file) into the same list shape. A reply
     * whose resultcode is not 0 gives an empty list, one that cannot be read gives null.
     */
    public static List<Map<String, String>> parseData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            List<Map<String, String>> list = new ArrayList<>();
            if (object.optInt("resultcode", -1) != 0) {
                return list;
            }
            JSONArray array = object.optJSONArray("resultobject");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("type", item.optString("label"));
                map.put("value", item.optString("value"));
                list.add(map);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 性别 (gender): "1" male, "2" female, as in the id-card look-up. */
    public static List<Map<String, String>> getgender() {
        return build("男", "1", "女", "2");
    }

    /** 政治面貌 (political status). */
    public static List<Map<String, String>> getPoliticalLandscape() {
        return build("中共党员", "1", "中共预备党员", "2", "共青团员", "3", "民主党派", "4", "群众", "5");
    }

    /** 学历 (formal schooling), with the codes the id-card look-up maps back to labels. */
    public static List<Map<String, String>> geFormSchoolRecord() {
        return build("初中及以下", "3", "高中", "2", "大专", "4", "本科", "1", "研究生", "5", "博士", "6");
    }

    /** 健康状况 (health), codes as in the id-card look-up. */
    public static List<Map<String, String>> getHealthyConditions() {
        return build("健康", "1", "较差", "2", "很差", "3");
    }

    /** 学位 (degree), coded by index like the degree menu of the entry forms. */
    public static List<Map<String, String>> getDegrees() {
        return build("学士", "0", "硕士", "1", "博士", "2");
    }

    /** 工作单位 (work unit). */
    public static List<Map<String, String>> getUnitName() {
        return build("县人力资源和社会保障局", "1", "县教育局", "2", "县卫生健康局", "3", "县农业农村局", "4");
    }

    /** 主管部门 (competent department), codes "0" to "2". */
    public static List<Map<String, String>> getdepartment() {
        return build("县人民政府", "0", "县委组织部", "1", "县人力资源和社会保障局", "2");
    }

    /** 权限级别 (access level) "1" to "5". */
    public static List<Map<String, String>> gePermissionsLeve() {
        return build("一级", "1", "二级", "2", "三级", "3", "四级", "4", "五级", "5");
    }

    /** 是/否; the forms compare the labels "是" and "否". */
    public static List<Map<String, String>> getYesOrNo() {
        return build("是", "1", "否", "0");
    }

    /** 单位属性 (unit funding type). */
    public static List<Map<String, String>> getUnitAttribute() {
        return build("全额拨款", "1", "差额拨款", "2", "自收自支", "3");
    }

    /** 聘用级别 (kind of post held). */
    public static List<Map<String, String>> getEmployerLevel() {
        return build("管理岗位", "1", "专业技术岗位", "2", "工勤技能岗位", "3");
    }

    /** 岗位等级 / 职称级别 (post or title level). */
    public static List<Map<String, String>> getPositionLevel() {
        return build("正高级", "1", "副高级", "2", "中级", "3", "初级", "4", "员级", "5");
    }

    /** 招聘方式 (way of recruitment). */
    public static List<Map<String, String>> getRecruitmentStyle() {
        return build("公开招聘", "1", "考核招聘", "2", "人才引进", "3", "军转安置", "4");
    }

    /** 市（级） (administrative level). */
    public static List<Map<String, String>> getCityData() {
        return build("省级", "1", "市级", "2", "县级", "3", "乡镇级", "4");
    }

    /** 离职方式 (way of leaving). */
    public static List<Map<String, String>> getExitWay() {
        return build("辞职", "1", "辞退", "2", "调出", "3", "解聘", "4", "退休", "5");
    }

    /** 离职人员身份 (status of the person leaving). */
    public static List<Map<String, String>> getDismissalIdentity() {
        return build("干部", "1", "工人", "2");
    }

    /** 专技岗位 (professional-technical post). */
    public static List<Map<String, String>> getDismissalTechnicalPosition() {
        return build("高级", "1", "中级", "2", "初级", "3");
    }

    /** 学制 (form of study). */
    public static List<Map<String, String>> getDismissalEducationSystem() {
        return build("全日制", "1", "非全日制", "2");
    }

    /** 称谓 (family relation). */
    public static List<Map<String, String>> getAppellation() {
        return build("配偶", "1", "子女", "2", "父亲", "3", "母亲", "4", "兄弟姐妹", "5");
    }

    /** 工资类别 (wage class). */
    public static List<Map<String, String>> getWageType() {
        return build("机关工资", "1", "事业工资", "2", "企业工资", "3");
    }

    /** 调动类别 (kind of transfer). */
    public static List<Map<String, String>> getMoveType() {
        return build("调入", "1", "调出", "2", "内部调动", "3");
    }

    /** 职称专业 (title speciality). */
    public static List<Map<String, String>> getPositionSpecial() {
        return build("教育", "1", "卫生", "2", "农业", "3", "工程", "4", "经济", "5");
    }

    /** 职称系列 (title series). */
    public static List<Map<String, String>> getPositionSeries() {
        return build("中小学教师", "1", "卫生技术", "2", "农业技术", "3", "工程技术", "4", "会计", "5");
    }

    /** 职称取得方式 (how the title was obtained). */
    public static List<Map<String, String>> getCollegeStudentsTitleWay() {
        return build("考试", "1", "评审", "2", "认定", "3");
    }

    /** 发证机关 (issuing authority). */
    public static List<Map<String, String>> getIssuingLincenseAgency() {
        return build("省人力资源和社会保障厅", "1", "市人力资源和社会保障局", "2", "县人力资源和社会保障局", "3");
    }

    /** 劳动力状况 (working ability) of the labour-force forms. */
    public static List<Map<String, String>> getWorkingConditions() {
        return build("普通劳动力", "1", "技能劳动力", "2", "弱劳动力或半劳动力", "3", "丧失劳动力", "4", "无劳动力", "5");
    }

    /** 薪资 (salary) of a published position; the form keeps the label. */
    public static List<Map<String, String>> getSalary() {
        return build("面议", "1", "2000元以下", "2", "2000-3000元", "3", "3000-5000元", "4", "5000元以上", "5");
    }

    /** 工作经验 (work experience) of a published position; the form keeps the label. */
    public static List<Map<String, String>> getWorkTime() {
        return build("不限", "1", "1年以下", "2", "1-3年", "3", "3-5年", "4", "5年以上", "5");
    }
}
