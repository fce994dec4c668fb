/*
 * Holds one testing result as plain mutable fields, each with a matching getter and setter and no
 * logic. Every value is exactly what a caller last set. Until a setter runs, the int and float
 * fields read as zero and share reads as null.
 */
package com.ixnerix.yxt.model.bean;

public class TestingResultEntity {

    private int testingid;
    private int contenid;
    private int grade;
    /**
     * passed is an int rather than a boolean, so callers must agree on which integer values mean
     * passed.
     */
    private int passed;
    private int score;
    private int costed;
    /**
     * This is the only reference-typed field, so getShare can return null and callers must check
     * before use.
     */
    private ShareBean share;
    /**
     * bonus is the only floating-point value; bonus_id stays a separate int and is not derived
     * from it.
     */
    private float bonus;
    private int bonus_id;

    public int getTestingid() {
        return testingid;
    }

    public void setTestingid(int testingid) {
        this.testingid = testingid;
    }

    public int getContenid() {
        return contenid;
    }

    public void setContenid(int contenid) {
        this.contenid = contenid;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getPassed() {
        return passed;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCosted() {
        return costed;
    }

    public void setCosted(int costed) {
        this.costed = costed;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public float getBonus() {
        return bonus;
    }

    public void setBonus(float bonus) {
        this.bonus = bonus;
    }

    public int getBonus_id() {
        return bonus_id;
    }

    public void setBonus_id(int bonus_id) {
        this.bonus_id = bonus_id;
    }
}
