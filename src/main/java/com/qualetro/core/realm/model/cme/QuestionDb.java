/*
 * Stores one question for Realm: its id, its plain text and HTML forms, answer and question type
 * strings, and two RealmLists holding its MediaDb attachments and OptionDb choices.
 * optionContentType starts as "text" through both the field initializer and the no-argument
 * constructor. The full constructor replaces it with whatever value it is given, null included.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmList;
import io.realm.RealmObject;

public class QuestionDb extends RealmObject {


    private String question;
    private String answer_type;
    private String question_html;

    /**
     * A RealmList is Realm's to-many link; this field is null until set when the no-argument
     * constructor is used.
     */
    private RealmList<MediaDb> mediaArrayList;

    private RealmList<OptionDb> optionArrayList;

    private String question_type;
    private String optionContentType = "text";

    public String getOptionContentType() {
        return optionContentType;
    }

    public void setOptionContentType(String optionContentType) {
        this.optionContentType = optionContentType;
    }

    public RealmList<OptionDb> getOptionArrayList() {
        return optionArrayList;
    }

    public void setOptionArrayList(RealmList<OptionDb> optionArrayList) {
        this.optionArrayList = optionArrayList;
    }
    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    /**
     * A plain int with no primary-key annotation, so nothing in this class stops two questions
     * from sharing an id.
     */
    private int question_id;


    /**
     * Realm builds stored objects through this public no-argument constructor; both lists start
     * null here.
     */
    public QuestionDb() {
        // Options default to plain text content
        optionContentType = "text";
    }

    public RealmList<MediaDb> getMediaArrayList() {
        return mediaArrayList;
    }

    public void setMediaArrayList(RealmList<MediaDb> mediaArrayList) {
        this.mediaArrayList = mediaArrayList;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }


    public String getQuestion_html() {
        return question_html;
    }

    public void setQuestion_html(String question_html) {
        this.question_html = question_html;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }


    /**
     * Stores the given list references as they are rather than copying them, and a null
     * optionContentType passed here overrides the "text" default.
     */
    public QuestionDb(int question_id, String question, String answerType, String question_html, RealmList<MediaDb> mediaArrayList, RealmList<OptionDb> optionArrayList, String questionType, String optionContentType) {
        this.question_id = question_id;
        this.question = question;
        this.answer_type = answerType;
        this.question_html = question_html;
        this.mediaArrayList = mediaArrayList;
        this.optionArrayList = optionArrayList;
        this.question_type = questionType;
        this.optionContentType = optionContentType;
    }
}
