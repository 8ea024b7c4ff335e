/*
 * Holds one result record as mostly String values plus two int fields, diagnoseType and type, each
 * reached through a plain getter and setter. Every getter returns its own field unchanged except
 * getCreateTime, which derives its value from two fields, time and createTime. The class keeps no
 * invariants and converts nothing, so numeric-looking values such as heartRate or hrv stay text,
 * and any parsing happens in the caller. Because it is Serializable with no declared
 * serialVersionUID, the JVM computes one from the class shape, so adding, removing or retyping a
 * field makes earlier serialized instances fail to deserialize.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A String field stays null until its setter runs, and nothing here checks or trims what is
 * stored.
 */
public class ECGResultBean implements Serializable {
    private String age;

    private String atrialAtresia;

    private String atrialPrematureBeat;

    private String auricle;

    private String bloodPressure;

    private String bodyIndex;

    private String borderlineEscape;

    private String borderlinePrematureBeat;

    private String breath;

    private String createTime;

    private String details;

    /**
     * Being an int, it reads 0 when never set, so a caller cannot tell an unset value from an
     * explicit 0.
     */
    private int diagnoseType;

    private String dynamicIndex;

    private String healthHomeId;

    private String heartRate;

    private String hrv;

    private String hrvIndex;

    private String id;

    private String leftBundleBranchBlock;

    private String loadIndex;

    private String picture;

    private String pressureIndex;

    private String remark;

    private String rightBundleBranchBlock;

    private String sex;

    private String time;

    /**
     * Like diagnoseType, this int defaults to 0, which looks the same as a stored 0.
     */
    private int type;

    private String ventricle;

    private String ventricularEscape;

    private String ventricularPrematureBeat;

    public String getHrv() {
        return hrv;
    }

    public void setHrv(String hrv) {
        this.hrv = hrv;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAtrialAtresia() {
        return atrialAtresia;
    }

    public void setAtrialAtresia(String atrialAtresia) {
        this.atrialAtresia = atrialAtresia;
    }

    public String getAtrialPrematureBeat() {
        return atrialPrematureBeat;
    }

    public void setAtrialPrematureBeat(String atrialPrematureBeat) {
        this.atrialPrematureBeat = atrialPrematureBeat;
    }

    public String getAuricle() {
        return auricle;
    }

    public void setAuricle(String auricle) {
        this.auricle = auricle;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getBodyIndex() {
        return bodyIndex;
    }

    public void setBodyIndex(String bodyIndex) {
        this.bodyIndex = bodyIndex;
    }

    public String getBorderlineEscape() {
        return borderlineEscape;
    }

    public void setBorderlineEscape(String borderlineEscape) {
        this.borderlineEscape = borderlineEscape;
    }

    public String getBorderlinePrematureBeat() {
        return borderlinePrematureBeat;
    }

    public void setBorderlinePrematureBeat(String borderlinePrematureBeat) {
        this.borderlinePrematureBeat = borderlinePrematureBeat;
    }

    public String getBreath() {
        return breath;
    }

    public void setBreath(String breath) {
        this.breath = breath;
    }

    /**
     * Prefers time over createTime: TextUtils.isEmpty counts both null and "" as empty, so
     * createTime is returned only when time is null or "". For example, with time "" and
     * createTime "A" the result is "A", and with time "B" it is "B" whatever createTime holds.
     * TextUtils is an Android framework class, so this getter needs the Android runtime, or a test
     * setup that supplies it.
     */
    public String getCreateTime() {
        if (!TextUtils.isEmpty(getTime())) {
            return time;
        }
        return createTime;
    }

    /**
     * Writes only createTime, so getCreateTime still returns time afterwards whenever time is
     * non-empty.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the raw field with no fallback; getCreateTime is the accessor that merges time and
     * createTime.
     */
    public String getTime() {
        return time;
    }

    /**
     * Setting a non-empty value here hides createTime from getCreateTime, and setting null or ""
     * exposes it again.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getDiagnoseType() {
        return diagnoseType;
    }

    public void setDiagnoseType(int diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public String getDynamicIndex() {
        return dynamicIndex;
    }

    public void setDynamicIndex(String dynamicIndex) {
        this.dynamicIndex = dynamicIndex;
    }

    public String getHealthHomeId() {
        return healthHomeId;
    }

    public void setHealthHomeId(String healthHomeId) {
        this.healthHomeId = healthHomeId;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getHrvIndex() {
        return hrvIndex;
    }

    public void setHrvIndex(String hrvIndex) {
        this.hrvIndex = hrvIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeftBundleBranchBlock() {
        return leftBundleBranchBlock;
    }

    public void setLeftBundleBranchBlock(String leftBundleBranchBlock) {
        this.leftBundleBranchBlock = leftBundleBranchBlock;
    }

    public String getLoadIndex() {
        return loadIndex;
    }

    public void setLoadIndex(String loadIndex) {
        this.loadIndex = loadIndex;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(String pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRightBundleBranchBlock() {
        return rightBundleBranchBlock;
    }

    public void setRightBundleBranchBlock(String rightBundleBranchBlock) {
        this.rightBundleBranchBlock = rightBundleBranchBlock;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVentricle() {
        return ventricle;
    }

    public void setVentricle(String ventricle) {
        this.ventricle = ventricle;
    }

    public String getVentricularEscape() {
        return ventricularEscape;
    }

    public void setVentricularEscape(String ventricularEscape) {
        this.ventricularEscape = ventricularEscape;
    }

    public String getVentricularPrematureBeat() {
        return ventricularPrematureBeat;
    }

    public void setVentricularPrematureBeat(String ventricularPrematureBeat) {
        this.ventricularPrematureBeat = ventricularPrematureBeat;
    }
}
