/*
 * Holds one speciality as a Realm-persisted record: an integer id paired with a name. It has an
 * empty constructor, a constructor that sets both fields, and a plain getter and setter for each
 * field.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class SpecialityDb extends RealmObject {

    private int speciality_id;
    private String speciality_name;

    public SpecialityDb() {
    }

    public int getSpeciality_id() {
        return speciality_id;
    }

    public String getSpeciality_name() {
        return speciality_name;
    }

    public void setSpeciality_id(int speciality_id) {
        this.speciality_id = speciality_id;
    }

    public void setSpeciality_name(String speciality_name) {
        this.speciality_name = speciality_name;
    }

    public SpecialityDb(int speciality_id, String speciality_name) {
        this.speciality_id = speciality_id;
        this.speciality_name = speciality_name;
    }
}
