/*
 * Keeps point and score figures for Realm: point is a nullable Double and score an int, alongside
 * labels and totals. getScoreDouble prefers score when it is nonzero and otherwise falls back to
 * point.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class PointsDb extends RealmObject {
    private String label_action;
    private Double point;
    private String point_label;

    private int total_points;
    private String total_score_text;
    private int score;

    private String totalPointString;

    public String getTotalPointString() {
        return totalPointString;
    }

    public String getLabel_action() {
        return label_action;
    }

    public void setLabel_action(String label_action) {
        this.label_action = label_action;
    }


    public String getPoint_label() {
        return point_label;
    }

    public void setPoint_label(String point_label) {
        this.point_label = point_label;
    }

    public PointsDb() {
    }

    /**
     * Leaves score at 0, so getScoreDouble will return the point given here.
     */
    public PointsDb(Double point, String point_label, String labelAction) {
        this.point = point;
        this.point_label = point_label;
        this.label_action = labelAction;

    }

    public int getTotal_points() {
        return total_points;
    }

    /**
     * Example: score 5 gives 5.0; score 0 with point 2.5 gives 2.5, and score 0 with point null
     * gives null, so callers must handle a null result.
     */
    public Double getScoreDouble(){
        if(score != 0){
            return Double.valueOf(score);
        }
        else {
            return this.point;
        }
    }

}
