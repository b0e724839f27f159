/*
 * Holds one speciality read by Gson from JSON keys, plus a deep link that is set locally, and is
 * Serializable so the whole object can be passed on in serialized form. Identity rests on the
 * speciality id alone, because equals and hashCode both read only specialityId. Two instances with
 * the same id but different names or selection flags therefore count as equal in sets, maps and
 * list lookups.
 */
package com.qualetro.api.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DCSpecialityBModel implements Serializable {

        @SerializedName("speciality_id")
        @Expose
        private Integer specialityId;
        @SerializedName("speciality_name")
        @Expose
        private String specialityName;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("is_primary")
        @Expose
        private Integer isPrimary;
        @SerializedName("is_selected")
        @Expose
        private String is_selected;

        private String clickActionDeepLink;

        public DCSpecialityBModel(){

        }

        @Override
        public boolean equals(Object obj)
        {
            if (!(obj instanceof DCSpecialityBModel)) {
                return false;
            }

            // Compares through Integer.equals, so ids 5 and 5 match even when they are separate
            // Integer objects.
            return ((DCSpecialityBModel) obj).getSpecialityId().equals(getSpecialityId());
        }

        @Override
        public int hashCode()
        {
            // Returns 0 for a null id, which keeps hashing consistent with equality based on the
            // id alone.
            return specialityId == null ? 0 : specialityId.hashCode();
        }



        public String getClickActionDeepLink() {
                return clickActionDeepLink;
        }

        public Integer getIsPrimary() {
                return isPrimary;
        }

        public String getIs_selected() {
                return is_selected;
        }

        public String getLogo() {
                return logo;
        }

        public Integer getSpecialityId() {
                return specialityId;
        }

        public String getSpecialityName() {
                return specialityName;
        }

        public void setClickActionDeepLink(String clickActionDeepLink) {
                this.clickActionDeepLink = clickActionDeepLink;
        }

        public void setIsPrimary(Integer isPrimary) {
                this.isPrimary = isPrimary;
        }

        public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
        }

        public void setLogo(String logo) {
                this.logo = logo;
        }

        public void setSpecialityId(Integer specialityId) {
                this.specialityId = specialityId;
        }

        public void setSpecialityName(String specialityName) {
                this.specialityName = specialityName;
        }

        /**
         * The int id is autoboxed into the Integer field, while logo, isPrimary, is_selected and
         * the deep link stay null.
         */
        public DCSpecialityBModel(int speciality_id, String speciality_name){
                this.specialityId=speciality_id;
                this.specialityName=speciality_name;

        }
}
