/*
 * Keeps all state in private fields, each with a getter and setter, with no validation and no
 * logic linking the fields. Recording a choice means copying one of fraction1 to fraction5 into
 * fraction, and nothing here checks that the copied value matches any of them.
 */
package com.ixvera.xiangdeng.fitness.watch.app;

/**
 * A question of the health self-test with five answers and the score of each; fraction is the
 * score of the chosen answer, below 0 while none is chosen.
 */
public class SelfTestBean {

    /**
     * id, title and the five answer texts stay null until their setters run.
     */
    private String id;
    private String title;
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String answer5;
    /**
     * An unset score defaults to 0, the same as an answer explicitly worth 0.
     */
    private int fraction1;
    private int fraction2;
    private int fraction3;
    private int fraction4;
    private int fraction5;
    /**
     * Starting at -1 keeps an unanswered question apart from an answer worth 0. A total that adds
     * fraction without checking its sign drops by 1 for each unanswered question; for example,
     * answers worth 3 and 2 plus one open question sum to 4.
     */
    private int fraction = -1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer1() {
        return answer1;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public String getAnswer5() {
        return answer5;
    }

    public void setAnswer5(String answer5) {
        this.answer5 = answer5;
    }

    public int getFraction1() {
        return fraction1;
    }

    public void setFraction1(int fraction1) {
        this.fraction1 = fraction1;
    }

    public int getFraction2() {
        return fraction2;
    }

    public void setFraction2(int fraction2) {
        this.fraction2 = fraction2;
    }

    public int getFraction3() {
        return fraction3;
    }

    public void setFraction3(int fraction3) {
        this.fraction3 = fraction3;
    }

    public int getFraction4() {
        return fraction4;
    }

    public void setFraction4(int fraction4) {
        this.fraction4 = fraction4;
    }

    public int getFraction5() {
        return fraction5;
    }

    public void setFraction5(int fraction5) {
        this.fraction5 = fraction5;
    }

    public int getFraction() {
        return fraction;
    }

    /**
     * Stores any int; storing -1 again marks the question as unanswered.
     */
    public void setFraction(int fraction) {
        this.fraction = fraction;
    }
}
