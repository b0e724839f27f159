/*
 * Stores one answer option of a question for Realm: the owning question_id, the option text, an
 * answer_id, an attached file type and URL, a data_type with a hint, a linked DataRange, and an
 * int selection marker. QuestionDb keeps these in its optionArrayList, but question_id here is a
 * plain int copy rather than a link, so nothing in this class keeps it equal to the parent
 * question's id.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class OptionDb extends RealmObject {

    private int question_id;
    private String options;
    private int answer_id;
    private String file_type;
    private String file_url;
    private String data_type;
    private String hint;
    /**
     * A link to a separate DataRange Realm object; it stays null when no range is given.
     */
    private DataRange data_range;

    /**
     * An int rather than a boolean; this class gives no meaning to its values, and it starts at 0.
     */
    private int isSelect;

    public OptionDb() {
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public DataRange getData_range() {
        return data_range;
    }

    public void setData_range(DataRange data_range) {
        this.data_range = data_range;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * Sets all nine fields, but the argument order differs from the field order: isSelect comes
     * sixth and data_range last, so callers must match this signature rather than the
     * declarations.
     */
    public OptionDb(int question_id, String options, int answer_id, String file_type, String file_url, int isSelect, String data_type, String hint, DataRange data_range) {
        this.question_id = question_id;
        this.options = options;
        this.answer_id = answer_id;
        this.file_type = file_type;
        this.file_url = file_url;
        this.isSelect = isSelect;
        this.data_range = data_range;
        this.data_type = data_type;
        this.hint = hint;
    }
}
