/*
 * Defines a Realm-persisted lesson record keyed by lesson_id. It holds text and URL fields, int
 * flags and counters, a nullable submission time, single links to a channel, share content and two
 * points objects, and linked lists of media, specialities and questions. Public getters and
 * setters forward to the realmGet$ and realmSet$ accessors of the proxy interface, and only those
 * accessors read or write the fields. A Realm proxy subclass overriding them can route access to
 * stored data, while an unmanaged instance uses the fields directly. No method derives or checks a
 * value.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_qualetro_core_realm_model_cme_CMEDbRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The proxy interface fixes the accessor names, so a field rename has to be carried through its
 * realmGet$, realmSet$, getter and setter together.
 */
public class CMEDb  extends RealmObject implements com_qualetro_core_realm_model_cme_CMEDbRealmProxyInterface {
    private String accreditation;
    private String accreditation_url;
    /**
     * certificate and the other int fields (drugSample, isDownload, isVideoWatched, is_sample,
     * is_submit) are primitives that start at 0 and can never be null; the code gives particular
     * values no meaning.
     */
    private int certificate;
    private String certificate_url;
    /**
     * Single link to a ChannelDb, null on a new unmanaged instance until setChannel is called.
     */
    private ChannelDb channel;
    private String classification;
    /**
     * Kept as one String under this name; the code splits or joins nothing.
     */
    private String cmeAssciationIdsWithPipe;
    private String course_code;
    /**
     * A boxed Long, unlike the primitive long videoPlayedTime, so this column can hold null, while
     * every primitive field falls back to 0.
     */
    private Long date_of_submission;
    private String document_name;
    private int drugSample;
    /**
     * expiry_date and start_date are Strings, so no date format or ordering is checked here.
     */
    private String expiry_date;
    private String file_type;
    private String file_url;
    private int isDownload;
    private int isVideoWatched;
    private int is_sample;
    private int is_submit;
    /**
     * As primary key, lesson_id identifies the stored row, so objects sharing a lesson_id map to
     * one record.
     */
    @PrimaryKey
    private int lesson_id;
    private String lesson_description;
    private String lesson_name;
    private String lesson_summary;
    /**
     * media, speciality and questions are RealmLists of linked objects, all null on a fresh
     * unmanaged instance.
     */
    private RealmList<MediaDb> media;
    private String number_of_user;
    private String remark;
    private String resource_url;
    private String start_date;
    private String select_associd;
    private String thumbnail;
    /**
     * Primitive long defaulting to 0; the code sets no unit for it.
     */
    private long videoPlayedTime;
    /**
     * points and totalPoint are two independent links to PointsDb; setting one never changes the
     * other.
     */
    private PointsDb points;
    private PointsDb totalPoint;
    /**
     * Held as an opaque String; nothing here parses it.
     */
    private String jsonResponse;


    /**
     * Single nullable link, null until setShare_content is called.
     */
    private ShareContentDb share_content;
    private RealmList<SpecialityDb> speciality;
    private RealmList<QuestionDb> questions;

    /**
     * The branch runs only for a proxy subclass instance; new CMEDb() skips it and stays unmanaged
     * until copied into a Realm.
     */
    public CMEDb() {
        // Managed proxies need their Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters go through realmGet$ instead of the fields, so a managed proxy's override answers
     * with stored data.
     */
    public String getAccreditation() {
        return realmGet$accreditation();
    }

    public String getAccreditation_url() {
        return realmGet$accreditation_url();
    }

    public int getCertificate() {
        return realmGet$certificate();
    }

    public String getCertificate_url() {
        return realmGet$certificate_url();
    }

    public ChannelDb getChannel() {
        return realmGet$channel();
    }

    public String getClassification() {
        return realmGet$classification();
    }

    public String getCmeAssciationIdsWithPipe() {
        return realmGet$cmeAssciationIdsWithPipe();
    }

    public String getCourse_code() {
        return realmGet$course_code();
    }

    /**
     * Returns the wrapper type so a null submission time survives; assigning the result to a long
     * unboxes it and throws NullPointerException when it is null.
     */
    public Long getDate_of_submission() {
        return realmGet$date_of_submission();
    }

    public String getDocument_name() {
        return realmGet$document_name();
    }

    public int getDrugSample() {
        return realmGet$drugSample();
    }

    public String getExpiry_date() {
        return realmGet$expiry_date();
    }

    public String getFile_type() {
        return realmGet$file_type();
    }

    public String getFile_url() {
        return realmGet$file_url();
    }

    public int getIsDownload() {
        return realmGet$isDownload();
    }

    public int getIsVideoWatched() {
        return realmGet$isVideoWatched();
    }

    public int getIs_sample() {
        return realmGet$is_sample();
    }

    public int getIs_submit() {
        return realmGet$is_submit();
    }

    public String getJsonResponse() {
        return realmGet$jsonResponse();
    }

    public String getLesson_description() {
        return realmGet$lesson_description();
    }

    public int getLesson_id() {
        return realmGet$lesson_id();
    }

    public String getLesson_name() {
        return realmGet$lesson_name();
    }

    public String getLesson_summary() {
        return realmGet$lesson_summary();
    }

    public RealmList<MediaDb> getMedia() {
        return realmGet$media();
    }

    public String getNumber_of_user() {
        return realmGet$number_of_user();
    }

    public PointsDb getPoints() {
        return realmGet$points();
    }

    /**
     * On an unmanaged instance this returns the held list itself, so edits through it change this
     * object's questions; on a managed one they need a write transaction.
     */
    public RealmList<QuestionDb> getQuestions() {
        return realmGet$questions();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public String getResource_url() {
        return realmGet$resource_url();
    }

    public String getSelect_associd() {
        return realmGet$select_associd();
    }

    public ShareContentDb getShare_content() {
        return realmGet$share_content();
    }

    public RealmList<SpecialityDb> getSpeciality() {
        return realmGet$speciality();
    }

    public String getStart_date() {
        return realmGet$start_date();
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public PointsDb getTotalPoint() {
        return realmGet$totalPoint();
    }

    public long getVideoPlayedTime() {
        return realmGet$videoPlayedTime();
    }

    /**
     * Setters forward to realmSet$; for a managed object Realm requires an open write transaction,
     * otherwise it throws.
     */
    public void setAccreditation(String accreditation) {
        realmSet$accreditation(accreditation);
    }

    public void setAccreditation_url(String accreditation_url) {
        realmSet$accreditation_url(accreditation_url);
    }

    public void setCertificate(int certificate) {
        realmSet$certificate(certificate);
    }

    public void setCertificate_url(String certificate_url) {
        realmSet$certificate_url(certificate_url);
    }

    public void setChannel(ChannelDb channel) {
        realmSet$channel(channel);
    }

    public void setClassification(String classification) {
        realmSet$classification(classification);
    }

    public void setCmeAssciationIdsWithPipe(String cmeAssciationIdsWithPipe) {
        realmSet$cmeAssciationIdsWithPipe(cmeAssciationIdsWithPipe);
    }

    public void setCourse_code(String course_code) {
        realmSet$course_code(course_code);
    }

    /**
     * Accepts null, which clears the submission time; a primitive long argument is autoboxed.
     */
    public void setDate_of_submission(Long date_of_submission) {
        realmSet$date_of_submission(date_of_submission);
    }

    public void setDocument_name(String document_name) {
        realmSet$document_name(document_name);
    }

    public void setDrugSample(int drugSample) {
        realmSet$drugSample(drugSample);
    }

    public void setExpiry_date(String expiry_date) {
        realmSet$expiry_date(expiry_date);
    }

    public void setFile_type(String file_type) {
        realmSet$file_type(file_type);
    }

    public void setFile_url(String file_url) {
        realmSet$file_url(file_url);
    }

    public void setIsDownload(int isDownload) {
        realmSet$isDownload(isDownload);
    }

    public void setIsVideoWatched(int isVideoWatched) {
        realmSet$isVideoWatched(isVideoWatched);
    }

    public void setIs_sample(int is_sample) {
        realmSet$is_sample(is_sample);
    }

    public void setIs_submit(int is_submit) {
        realmSet$is_submit(is_submit);
    }

    public void setJsonResponse(String jsonResponse) {
        realmSet$jsonResponse(jsonResponse);
    }

    public void setLesson_description(String lesson_description) {
        realmSet$lesson_description(lesson_description);
    }

    /**
     * Realm does not allow changing the primary key of a managed object, so set lesson_id before
     * the object is first stored.
     */
    public void setLesson_id(int lesson_id) {
        realmSet$lesson_id(lesson_id);
    }

    public void setLesson_name(String lesson_name) {
        realmSet$lesson_name(lesson_name);
    }

    public void setLesson_summary(String lesson_summary) {
        realmSet$lesson_summary(lesson_summary);
    }

    public void setMedia(RealmList<MediaDb> media) {
        realmSet$media(media);
    }

    public void setNumber_of_user(String number_of_user) {
        realmSet$number_of_user(number_of_user);
    }

    public void setPoints(PointsDb points) {
        realmSet$points(points);
    }

    public void setQuestions(RealmList<QuestionDb> questions) {
        realmSet$questions(questions);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public void setResource_url(String resource_url) {
        realmSet$resource_url(resource_url);
    }

    public void setSelect_associd(String select_associd) {
        realmSet$select_associd(select_associd);
    }

    public void setShare_content(ShareContentDb share_content) {
        realmSet$share_content(share_content);
    }

    public void setSpeciality(RealmList<SpecialityDb> speciality) {
        realmSet$speciality(speciality);
    }

    public void setStart_date(String start_date) {
        realmSet$start_date(start_date);
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public void setTotalPoint(PointsDb totalPoint) {
        realmSet$totalPoint(totalPoint);
    }

    public void setVideoPlayedTime(long videoPlayedTime) {
        realmSet$videoPlayedTime(videoPlayedTime);
    }

    /**
     * These accessors are the only code touching the fields; on a plain instance each returns the
     * field unchanged, null for unset references and Strings, 0 for unset primitives.
     */
    @Override
    public String realmGet$accreditation() {
        return accreditation;
    }

    @Override
    public String realmGet$accreditation_url() {
        return accreditation_url;
    }

    @Override
    public int realmGet$certificate() {
        return certificate;
    }

    @Override
    public String realmGet$certificate_url() {
        return certificate_url;
    }

    @Override
    public ChannelDb realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$classification() {
        return classification;
    }

    @Override
    public String realmGet$cmeAssciationIdsWithPipe() {
        return cmeAssciationIdsWithPipe;
    }

    @Override
    public String realmGet$course_code() {
        return course_code;
    }

    @Override
    public Long realmGet$date_of_submission() {
        return date_of_submission;
    }

    @Override
    public String realmGet$document_name() {
        return document_name;
    }

    @Override
    public int realmGet$drugSample() {
        return drugSample;
    }

    @Override
    public String realmGet$expiry_date() {
        return expiry_date;
    }

    @Override
    public String realmGet$file_type() {
        return file_type;
    }

    @Override
    public String realmGet$file_url() {
        return file_url;
    }

    @Override
    public int realmGet$isDownload() {
        return isDownload;
    }

    @Override
    public int realmGet$isVideoWatched() {
        return isVideoWatched;
    }

    @Override
    public int realmGet$is_sample() {
        return is_sample;
    }

    @Override
    public int realmGet$is_submit() {
        return is_submit;
    }

    @Override
    public String realmGet$jsonResponse() {
        return jsonResponse;
    }

    @Override
    public String realmGet$lesson_description() {
        return lesson_description;
    }

    @Override
    public int realmGet$lesson_id() {
        return lesson_id;
    }

    @Override
    public String realmGet$lesson_name() {
        return lesson_name;
    }

    @Override
    public String realmGet$lesson_summary() {
        return lesson_summary;
    }

    @Override
    public RealmList<MediaDb> realmGet$media() {
        return media;
    }

    @Override
    public String realmGet$number_of_user() {
        return number_of_user;
    }

    @Override
    public PointsDb realmGet$points() {
        return points;
    }

    @Override
    public RealmList<QuestionDb> realmGet$questions() {
        return questions;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$resource_url() {
        return resource_url;
    }

    @Override
    public String realmGet$select_associd() {
        return select_associd;
    }

    @Override
    public ShareContentDb realmGet$share_content() {
        return share_content;
    }

    /**
     * May return null on an unmanaged instance, so callers iterating it need a null check, as
     * FeedDb.getSpecialityJson does for its own list.
     */
    @Override
    public RealmList<SpecialityDb> realmGet$speciality() {
        return speciality;
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public PointsDb realmGet$totalPoint() {
        return totalPoint;
    }

    @Override
    public long realmGet$videoPlayedTime() {
        return videoPlayedTime;
    }

    /**
     * Setters assign without any check, so null, empty or out-of-range values are stored as given.
     */
    @Override
    public void realmSet$accreditation(String accreditation) {
        this.accreditation = accreditation;
    }

    @Override
    public void realmSet$accreditation_url(String accreditation_url) {
        this.accreditation_url = accreditation_url;
    }

    @Override
    public void realmSet$certificate(int certificate) {
        this.certificate = certificate;
    }

    @Override
    public void realmSet$certificate_url(String certificate_url) {
        this.certificate_url = certificate_url;
    }

    @Override
    public void realmSet$channel(ChannelDb channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$classification(String classification) {
        this.classification = classification;
    }

    @Override
    public void realmSet$cmeAssciationIdsWithPipe(String cmeAssciationIdsWithPipe) {
        this.cmeAssciationIdsWithPipe = cmeAssciationIdsWithPipe;
    }

    @Override
    public void realmSet$course_code(String course_code) {
        this.course_code = course_code;
    }

    /**
     * null is stored as null, not turned into 0.
     */
    @Override
    public void realmSet$date_of_submission(Long date_of_submission) {
        this.date_of_submission = date_of_submission;
    }

    @Override
    public void realmSet$document_name(String document_name) {
        this.document_name = document_name;
    }

    @Override
    public void realmSet$drugSample(int drugSample) {
        this.drugSample = drugSample;
    }

    @Override
    public void realmSet$expiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    @Override
    public void realmSet$file_type(String file_type) {
        this.file_type = file_type;
    }

    @Override
    public void realmSet$file_url(String file_url) {
        this.file_url = file_url;
    }

    @Override
    public void realmSet$isDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    @Override
    public void realmSet$isVideoWatched(int isVideoWatched) {
        this.isVideoWatched = isVideoWatched;
    }

    @Override
    public void realmSet$is_sample(int is_sample) {
        this.is_sample = is_sample;
    }

    @Override
    public void realmSet$is_submit(int is_submit) {
        this.is_submit = is_submit;
    }

    @Override
    public void realmSet$jsonResponse(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }

    @Override
    public void realmSet$lesson_description(String lesson_description) {
        this.lesson_description = lesson_description;
    }

    /**
     * Nothing here checks for duplicates; lesson_id uniqueness is applied by Realm only when the
     * object is stored.
     */
    @Override
    public void realmSet$lesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    @Override
    public void realmSet$lesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    @Override
    public void realmSet$lesson_summary(String lesson_summary) {
        this.lesson_summary = lesson_summary;
    }

    /**
     * Keeps the caller's list by reference on an unmanaged instance, so later edits to that list
     * are visible through getMedia.
     */
    @Override
    public void realmSet$media(RealmList<MediaDb> media) {
        this.media = media;
    }

    @Override
    public void realmSet$number_of_user(String number_of_user) {
        this.number_of_user = number_of_user;
    }

    /**
     * Only the points link changes here; totalPoint is set on its own through realmSet$totalPoint.
     */
    @Override
    public void realmSet$points(PointsDb points) {
        this.points = points;
    }

    @Override
    public void realmSet$questions(RealmList<QuestionDb> questions) {
        this.questions = questions;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$resource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    @Override
    public void realmSet$select_associd(String select_associd) {
        this.select_associd = select_associd;
    }

    @Override
    public void realmSet$share_content(ShareContentDb share_content) {
        this.share_content = share_content;
    }

    @Override
    public void realmSet$speciality(RealmList<SpecialityDb> speciality) {
        this.speciality = speciality;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$totalPoint(PointsDb totalPoint) {
        this.totalPoint = totalPoint;
    }

    /**
     * Stores the raw long without clamping or validation, so negative values are kept.
     */
    @Override
    public void realmSet$videoPlayedTime(long videoPlayedTime) {
        this.videoPlayedTime = videoPlayedTime;
    }
}
