/*
 * Holds one Kotlin object of fixed values for the profile-nudge screens. These include a
 * request-method string, request codes, MIME types, an upload size and redirection identifiers.
 * The rest runs section by section: an upper-case nudge parameter code, then the string field keys
 * for that parameter's payload. Every member but one is a const; the single var is read at run
 * time and shared by the whole process. Many field keys repeat the same string across sections, so
 * a key only identifies a field together with its section's parameter code.
 */
package com.qualetro.mychat.ui.profile_nudge.utils

object ProfileConstants {
    /**
     * Unlike its neighbours this is a var, not a const. Any assignment anywhere replaces the value
     * for every later reader in the process, so comparisons against it depend on nobody having
     * reassigned it.
     */
    var API_REQUEST_GET_TYPE = "GET"
    /**
     * A plain lower-case key string; it is unrelated to the upper-case NUDGE_PARAMETER_* codes
     * further down, which are values rather than keys.
     */
    const val PARAMETER = "parameter"
    /**
     * The two orientation values differ only by number (1 and 2). Checks should compare against
     * these names rather than bare integers, since nothing else ties a meaning to either value.
     */
    const val DROP_DOWN_ORIENTATION_TOP = 1
    const val DROP_DOWN_ORIENTATION_BOTTOM = 2
    /**
     * Permission and file request codes (124 here, 123 below) are matched back when the platform
     * delivers the result callback. Each must stay distinct from every other request code handled
     * by the same activity or fragment.
     */
    const val READ_EXTERNAL_STORAGE_PERMISSION_CODE = 124
    /**
     * Private, so outside code only sees the derived size below; adjusting the upload limit here
     * is enough for that value to follow.
     */
    private const val MEDIA_UPLOAD_SIZE_IN_MB = 30

    /**
     * Nudge listing keys
     */
    const val NUDGE_CODE = "nudgeCode"
    /**
     * Both listing keys are plain strings read or written by name, so changing a value changes the
     * key that any payload uses.
     */
    const val NUDGE_MASTER_CODE = "nudgeMasterCode"


    /*
    * Event Attached media types for selection in Nudge add
    * */
    const val MEDIA_TYPE_IMAGE = 1
    /**
     * 1 and 2 name single kinds, and 3 is numerically 1 + 2, which is also their bitwise OR.
     * Nothing here says whether callers test them as flags or compare them as plain values.
     */
    const val MEDIA_TYPE_PDF = 2
    const val MEDIA_TYPE_IMAGE_PDF = 3
    /**
     * Derived as 30 * 1024 * 1024 = 31,457,280. The product is an Int expression: at 30 it stays
     * far below Int.MAX_VALUE, but any count above 2047 would overflow before reaching a caller.
     */
    const val MEDIA_UPLOAD_SIZE_IN_BITS = MEDIA_UPLOAD_SIZE_IN_MB * 1024 * 1024
    const val FILE_REQUEST_CODE = 123
    /**
     * MIME strings are exact literals, so a comparison with a reported content type only matches
     * when spelling and case agree. Three image variants are listed, so an image check may need to
     * test each of them.
     */
    const val MIME_TYPE_PDF = "application/pdf"
    const val MIME_TYPE_IMAGE = "image/jpeg"
    const val MIME_TYPE_IMAGE_PNG = "image/png"
    const val MIME_TYPE_IMAGE_JPG = "image/jpg"
    /**
     * This Long and the date string below are independent literals. Nothing in this object derives
     * one from the other, so editing one leaves the other unchanged.
     */
    const val HUNDRED_YEAR_TIME_STAMP = 10413772200000L
    const val HUNDRED_YEAR_TIME = "01-01-2300"
    /**
     * Redirection identifiers are lowercase single tokens, all distinct, so an exact string match
     * selects exactly one. Several are prefixes of others, e.g. "profile" of "profileinfo" and
     * "connection" of "connectionsent", so prefix or contains matching would depend on the order
     * of the tests.
     */
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILE = "profile"
    const val PROFILE_REDIRECTION_IDENTIFIER_INVITE_CODE_REDIRECTION = "invite_code_redirection"
    const val PROFILE_REDIRECTION_IDENTIFIER_CONNECTIONHOME = "connectionhome"
    const val PROFILE_REDIRECTION_IDENTIFIER_CONNECTIONLIST = "connectionlist"
    const val PROFILE_REDIRECTION_IDENTIFIER_VAULT = "vault"
    const val PROFILE_REDIRECTION_IDENTIFIER_FEED = "feed"
    const val PROFILE_REDIRECTION_IDENTIFIER_SETTINGS = "settings"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEINFO = "profileinfo"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILESUMMARY = "profilesummary"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEPOSTS = "profileposts"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILECOLLECTION = "profilecollection"
    const val PROFILE_REDIRECTION_IDENTIFIER_REWARDS = "rewards"
    const val PROFILE_REDIRECTION_IDENTIFIER_CHANNEL = "channel"
    const val PROFILE_REDIRECTION_IDENTIFIER_CALENDAR = "calendar"
    const val PROFILE_REDIRECTION_IDENTIFIER_CONNECTIONSENT = "connectionsent"
    const val PROFILE_REDIRECTION_IDENTIFIER_CONNECTION = "connection"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEADDINTEREST = "profileaddinterest"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEADDEXP = "profileaddexp"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEADDEDUCATION = "profileaddeducation"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEADDCERTIFICATE = "profileaddcertificate"
    const val PROFILE_REDIRECTION_IDENTIFIER_PROFILEADDPUBLICATION = "profileaddpublication"

    /**
     * Event Results Keys
     */
    const val EVENT_NAME_DECLINE_CANCEL = "DECLINE_OR_CANCEL"
    /**
     * EVENT_NAME holds a camel-case key like the payload keys below, while the decline/cancel
     * constant holds an upper-case string. Their names look alike, but their values follow
     * different patterns.
     */
    const val EVENT_NAME = "eventName"

    /*
    * =======================================================================================================
    * Screen name : RESIDENTIAL ADDRESS
    * =======================================================================================================
    * */
    const val NUDGE_PARAMETER_RESIDENTIAL_ADDRESS = "RESIDENTIAL_ADDRESS"
    const val RESIDENTIAL_ADDRESS_FLAT_BUILDING = "flatBuilding"
    const val RESIDENTIAL_ADDRESS_STREET_AREA_VILLAGE = "streetAreaVillage"
    /**
     * RESIDENTIAL_ADDRESS_CITY and PRACTICE_DETAILS_CITY are both "city", and both zip-code
     * constants are "zipCode". Keys like these are only unambiguous when read within one
     * parameter's payload.
     */
    const val RESIDENTIAL_ADDRESS_CITY = "city"
    const val RESIDENTIAL_ADDRESS_ZIP_CODE = "zipCode"
    /**
     * Practice details has its own parameter code and keys without a screen banner. Its address
     * keys differ from the residential ones, e.g. "flatHouseNoBuildingCompanyApartment" versus
     * "flatBuilding".
     */
    const val NUDGE_PARAMETER_PRACTICE_DETAILS = "PRACTICE_DETAILS"
    const val PRACTICE_DETAILS_FLAT_HOUSE = "flatHouseNoBuildingCompanyApartment"
    const val PRACTICE_DETAILS_AREA_STREET = "areaStreetSectorVillage"
    const val PRACTICE_DETAILS_DAYS_OF_WEEK = "daysOfWeek"
    const val PRACTICE_DETAILS_START_TIME = "startTime"
    const val PRACTICE_DETAILS_END_TIME = "endTime"
    const val PRACTICE_DETAILS_CITY = "city"
    const val PRACTICE_DETAILS_ZIPCODE = "zipCode"

    /**
     * The three consultation keys share no string with any other section in this object.
     */
    const val NUDGE_PARAMETER_CONSULTATION_DETAILS = "CONSULTATION_DETAILS"
    const val CONSULTATION_DETAILS_CONSULTATIONS_PER_DAY = "consultationsPerDay"
    const val CONSULTATION_DETAILS_DRUGS_PRESCRIBED_DETAILS = "drugsPrescribedDetails"
    const val CONSULTATION_DETAILS_PRESCRIPTIONS_PER_DAY = "prescriptionsPerDay"
    /*
    * =======================================================================================================
    * Screen name : CIVIL_AWARDS
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_CIVIL_AWARDS = "CIVIL_AWARDS"
    const val CIVIL_AWARDS_TITLE = "title"
    const val CIVIL_AWARDS_CODE = "code"
    const val CIVIL_AWARDS_DESCRIPTION = "description"
    const val CIVIL_AWARDS_DATE = "date"
    const val CIVIL_AWARDS_PRESENTED_BY = "presentedBy"
    const val CIVIL_AWARDS_MEDIA = "media"
    /*
    * =======================================================================================================
    * Screen name : MEDICAL_AWARDS
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_MEDICAL_AWARDS = "MEDICAL_AWARDS"
    const val MEDICAL_AWARDS_TITLE = "title"
    const val MEDICAL_AWARDS_CODE = "code"
    const val MEDICAL_AWARDS_DESCRIPTION = "description"

    const val MEDICAL_AWARDS_DATE = "date"
    const val MEDICAL_AWARDS_PRESENTED_BY = "presentedBy"
    const val MEDICAL_AWARDS_MEDIA = "media"

    /*
    * =======================================================================================================
    * Screen name : CONFERENCE
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_CONFERENCE = "CONFERENCE"
    /**
     * Conference, workshop and seminar share the same eight key strings. Webinar differs by
     * dropping "venue" and adding "hostedBy".
     */
    const val CONFERENCE_TITLE = "title"
    const val CONFERENCE_CODE = "code"
    const val CONFERENCE_VENUE = "venue"
    const val CONFERENCE_DESCRIPTION = "description"
    const val CONFERENCE_START_DATE_TIME = "startDateTime"
    const val CONFERENCE_END_DATE_TIME = "endDateTime"
    const val CONFERENCE_MEDIA = "media"
    const val CONFERENCE_CONDUCTED_BY = "conductedBy"
    /*
    * =======================================================================================================
    * Screen name : WORKSHOP
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_WORKSHOP = "WORKSHOP"
    const val WORKSHOP_TITLE = "title"
    const val WORKSHOP_CODE = "code"
    const val WORKSHOP_VENUE = "venue"
    const val WORKSHOP_DESCRIPTION = "description"
    const val WORKSHOP_START_DATE_TIME = "startDateTime"
    const val WORKSHOP_END_DATE_TIME = "endDateTime"
    const val WORKSHOP_MEDIA = "media"
    const val WORKSHOP_CONDUCTED_BY = "conductedBy"
    /*
    * =======================================================================================================
    * Screen name : WEBINAR
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_WEBINAR = "WEBINAR"
    const val WEBINAR_TITLE = "title"
    const val WEBINAR_CODE = "code"
    const val WEBINAR_DESCRIPTION = "description"
    const val WEBINAR_START_DATE_TIME = "startDateTime"
    const val WEBINAR_END_DATE_TIME = "endDateTime"
    const val WEBINAR_MEDIA = "media"
    const val WEBINAR_CONDUCTED_BY = "conductedBy"
    /**
     * "hostedBy" appears in no other section, so it only means something inside a webinar payload.
     */
    const val WEBINAR_HOSTED_BY = "hostedBy"
    /*
    * =======================================================================================================
    * Screen name : SEMINAR
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_SEMINAR = "SEMINAR"
    const val SEMINAR_TITLE = "title"
    const val SEMINAR_CODE = "code"
    const val SEMINAR_VENUE = "venue"
    const val SEMINAR_DESCRIPTION = "description"
    const val SEMINAR_START_DATE_TIME = "startDateTime"
    const val SEMINAR_END_DATE_TIME = "endDateTime"
    const val SEMINAR_MEDIA = "media"
    const val SEMINAR_CONDUCTED_BY = "conductedBy"
    /*
        * =======================================================================================================
        * Screen name : PUBLICATION
        * =======================================================================================================
        * */
        /*
        * Keys for payload
        * */
        const val NUDGE_PARAMETER_PUBLICATION = "PUBLICATION"
        const val PUBLICATION_TITLE = "title"
        const val PUBLICATION_CODE = "code"
        /**
         * The value is the exact key string as spelled here. Sender and reader must both go
         * through this constant to agree on it.
         */
        const val PUBLICATION_PRIVATEATION_ABSTRACT = "privateationAbstract"
        const val PUBLICATION_PUBLISHER = "publisher"
        /**
         * Publication and certification use "attachment" for their file field, where every other
         * section with a file field uses "media".
         */
        const val PUBLICATION_ATTACHMENT = "attachment"
        /**
         * Publication and thesis both carry a "link" key; only publication also carries
         * "attachment".
         */
        const val PUBLICATION_LINK = "link"
        const val PUBLICATION_PUBLISHING_DATE = "publishingDate"
    /*
   * =======================================================================================================
   * Screen name : profile document
   * =======================================================================================================
   * */
   /*
   * Keys for payload
   * */
    const val NUDGE_PARAMETER_PROFILE_DOCUMENT = "PROFILE_DOCUMENT"
    /**
     * The profile document payload has just two keys, a number and its media.
     */
    const val PROFILE_DOCUMENT_NUMBER = "number"
    const val PROFILE_DOCUMENT_MEDIA = "media"
    /*
    * =======================================================================================================
    * Screen name : Position of responsibility.
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_POSITION_OF_RESPONSIBILITY = "POSITION_OF_RESPONSIBILITY"
    const val POSITION_OF_RESPONSIBILITY_TITLE = "title"
    const val POSITION_OF_RESPONSIBILITY_DESCRIPTION = "description"
    /**
     * Position of responsibility, trainings, voluntary service, education and experience use
     * "startDate"/"endDate". The event sections above use "startDateTime"/"endDateTime" instead,
     * and the two pairs are different keys, not interchangeable.
     */
    const val POSITION_OF_RESPONSIBILITY_START_DATE = "startDate"
    const val POSITION_OF_RESPONSIBILITY_END_DATE = "endDate"
    const val POSITION_OF_RESPONSIBILITY_MEDIA = "media"
    /*
    * ================================================================================================
    * Screen name : patent
    * ================================================================================================
    * */
    /*
    * keys for payload
    * */
    const val NUDGE_PARAMETER_PATENT = "PATENT"
    /**
     * "fieldOfStudy" is shared by patent, unpublished work, thesis, paper presentation and
     * education. One reader for it would serve all five, provided it is keyed by section too.
     */
    const val PATENT_TITLE = "title"
    const val PATENT_GRANTING_AUTHORITY = "grantingAuthority"
    const val PATENT_FIELD_OF_STUDY = "fieldOfStudy"
    const val PATENT_DATE = "date"
    const val PATENT_SUMMARY = "summary"
    /*
   * =======================================================================================================
   * Screen name : Trainings Imparted
   * =======================================================================================================
   * */
   /*
   * Keys for payload
   * */
    const val NUDGE_PARAMETER_TRAININGS_IMPARTED = "TRAININGS_IMPARTED"
    /**
     * Trainings imparted and trainings received have identical key sets, so only the parameter
     * code separates the two payloads.
     */
    const val TRAININGS_IMPARTED_TITLE = "title"
    const val TRAININGS_IMPARTED_CODE = "code"
    const val TRAININGS_IMPARTED_HOSTING_ORGANIZATION = "hostingOrganization"
    const val TRAININGS_IMPARTED_DESCRIPTION = "description"
    const val TRAININGS_IMPARTED_START_DATE = "startDate"
    const val TRAININGS_IMPARTED_END_DATE = "endDate"
    const val TRAININGS_IMPARTED_MEDIA = "media"
    /*
    * =======================================================================================================
    * Screen name : Trainings Received
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_TRAININGS_RECEIVED = "TRAININGS_RECEIVED"
    const val TRAININGS_RECEIVED_TITLE = "title"
    const val TRAININGS_RECEIVED_CODE = "code"
    const val TRAININGS_RECEIVED_HOSTING_ORGANIZATION = "hostingOrganization"
    const val TRAININGS_RECEIVED_DESCRIPTION = "description"
    const val TRAININGS_RECEIVED_START_DATE = "startDate"
    const val TRAININGS_RECEIVED_END_DATE = "endDate"
    const val TRAININGS_RECEIVED_MEDIA = "media"
/*
    * =======================================================================================================
    * VOLUNTARY_SERVICE
    * =======================================================================================================
    * */
/*Keys for payload*/
    const val NUDGE_PARAMETER_VOLUNTARY_SERVICE = "VOLUNTARY_SERVICE"
    /**
     * Voluntary service defines two keys, a title and a start date.
     */
    const val VOLUNTARY_SERVICE_TITLE = "title"
    const val VOLUNTARY_SERVICE_START_DATE = "startDate"

    /*
  * =======================================================================================================
  * UNPUBLISHED_WORK
  * =======================================================================================================
  * */
    /***Keys for payload**/
    const val NUDGE_PARAMETER_UNPUBLISHED_WORK = "UNPUBLISHED_WORK"
    const val UNPUBLISHED_WORK_TITLE = "title"
    const val UNPUBLISHED_WORK_FIELD_OF_STUDY = "fieldOfStudy"
    /**
     * "unpublishedAbstract" is distinct from publication's abstract key, so the two sections'
     * abstract fields cannot be read with one shared key.
     */
    const val UNPUBLISHED_WORK_UNPUBLISHED_ABSTRACT = "unpublishedAbstract"

    /*
    * ================================================================================================
    * Screen name : blog
    * ================================================================================================
    * */
    /***Keys for payload**/
    const val NUDGE_PARAMETER_BLOG = "BLOG"
    const val BLOG_TITLE = "title"
    /**
     * "thumbnail" and "url" appear only in the blog section; other sections that point outward use
     * "link".
     */
    const val BLOG_THUMBNAIL = "thumbnail"
    const val BLOG_URL = "url"


    /*
    * ================================================================================================
    * Screen name : Certification
    * ================================================================================================
    * */
    /***Keys for payload**/
    const val NUDGE_PARAMETER_CERTIFICATION = "CERTIFICATION"
    const val CERTIFICATION_TITLE = "title"
    const val CERTIFICATION_ISSUER = "issuer"
    /**
     * Certification dates use "issueDate" and "expirationDate" rather than "date" or the start/end
     * pair used elsewhere.
     */
    const val CERTIFICATION_ISSUE_DATE = "issueDate"
    const val CERTIFICATION_EXPIRATION_DATE = "expirationDate"
    const val CERTIFICATION_ATTACHMENT = "attachment"
    const val CERTIFICATION_DESCRIPTION = "description"

    /*
   * =======================================================================================================
   * Screen name : thesis
   * =======================================================================================================
   * */
   /*
   * keys for payload
   * */
    const val NUDGE_PARAMETER_THESIS = "THESIS"
    const val THESIS_TITLE = "title"
    const val THESIS_LINK = "link"
    const val THESIS_FIELD_OF_STUDY = "fieldOfStudy"
    const val THESIS_DATE = "date"
    /**
     * Thesis and patent share "summary", "date" and "fieldOfStudy", so only the parameter code and
     * the thesis "link" key set the two apart.
     */
    const val THESIS_SUMMARY = "summary"
    /*
* =======================================================================================================
* Screen name : PAPER PRESENTATION
* =======================================================================================================
* */
/*
* Keys for payload
* */
    const val NUDGE_PARAMETER_PAPER_PRESENTATION = "PAPER_PRESENTATION"
    const val PAPER_PRESENTATION_MEDIA = "media"
    /**
     * The constant names and values diverge here: CONDUCTED_BY maps to "conferenceConductedBy" and
     * WHERE_PRESENTED to "conferenceWherePaperWasPresented". The value, not the name, is what a
     * payload carries.
     */
    const val PAPER_PRESENTATION_CONDUCTED_BY = "conferenceConductedBy"
    const val PAPER_PRESENTATION_WHERE_PRESENTED = "conferenceWherePaperWasPresented"
    const val PAPER_PRESENTATION_DATE = "date"
    const val PAPER_PRESENTATION_TITLE = "title"
    const val PAPER_PRESENTATION_FIELD_OF_STUDY = "fieldOfStudy"
/*
    * =======================================================================================================
    * Screen name : EDUCATION
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_EDUCATION = "EDUCATION"
    /**
     * "degree", "degreeType", "institute", "activities" and "highlights" occur only in the
     * education section.
     */
    const val EDUCATION_DEGREE = "degree"
    const val EDUCATION_INSTITUTE = "institute"
    const val EDUCATION_FIELD_OF_STUDY = "fieldOfStudy"
    const val EDUCATION_DEGREE_TYPE = "degreeType"
    const val EDUCATION_START_DATE = "startDate"
    const val EDUCATION_END_DATE = "endDate"
    const val EDUCATION_DESCRIPTION = "description"
    const val EDUCATION_ACTIVITIES = "activities"
    const val EDUCATION_HIGHLIGHTS = "highlights"
    const val EDUCATION_MEDIA = "media"
    /*
    * =======================================================================================================
    * Screen name : EXPERIENCE
    * =======================================================================================================
    * */
    /*
    * Keys for payload
    * */
    const val NUDGE_PARAMETER_EXPERIENCE = "EXPERIENCE"
    /**
     * "headline", "organization", "employmentType", "locationType", "designation" and "location"
     * occur only in the experience section. Its "description" and "media" keys are shared with
     * many other sections.
     */
    const val EXPERIENCE_HEADLINE = "headline"
    const val EXPERIENCE_ORGANIZATION = "organization"
    const val EXPERIENCE_EMPLOYMENT_TYPE = "employmentType"
    const val EXPERIENCE_LOCATION_TYPE = "locationType"
    const val EXPERIENCE_START_DATE = "startDate"
    const val EXPERIENCE_END_DATE = "endDate"
    const val EXPERIENCE_DESCRIPTION = "description"
    const val EXPERIENCE_DESIGNATION = "designation"
    const val EXPERIENCE_LOCATION = "location"
    const val EXPERIENCE_MEDIA = "media"

    /**
     * One Int shared across sections rather than defined per screen, so changing it changes the
     * value for every reader at once.
     */
    const val MAX_EDIT_TEXT_INPUT = 100

}
