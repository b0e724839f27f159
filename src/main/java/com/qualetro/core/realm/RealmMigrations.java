/*
 * Upgrades a stored Realm schema step by step, starting from the file's oldVersion. Each block
 * matches one version number, edits the dynamic schema by class and field name, then increments
 * oldVersion so the next block runs in the same call. A file at version 5 therefore passes through
 * the blocks for 5 up to 20, in order. All edits name classes and fields by string, so these
 * strings must match the model classes the app declares. equals and hashCode make every instance
 * equal to every other, so configurations built with separate migration objects still compare
 * equal.
 */
package com.qualetro.core.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    private String TAG = RealmMigrations.class.getSimpleName();

    /**
     * Any RealmMigrations equals any other, whatever its state. This matches the class-wide
     * hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (o==null)
            return false;

        if (o instanceof RealmMigrations)
            return true;

        return false;
    }

    /**
     * A single hash for the whole class keeps equal instances in the same bucket, as the contract
     * of equals requires.
     */
    @Override
    public int hashCode() {
        return RealmMigrations.class.hashCode();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Every block edits this one schema object. objectSchema is only a cursor that each step
        // points at a different class.
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema objectSchema = null;

        // Version :1
        if (oldVersion == 1) {
            // QuestionDb
            objectSchema = schema.get("QuestionDb");
            // QuestionDb drops data_type and data_range. The same names come back on OptionDb
            // below, where data_range becomes a link to the new DataRange class.
            objectSchema.removeField("data_type");
            objectSchema.removeField("data_range");
            objectSchema.addField("optionContentType", String.class);

            // OptionDb
            objectSchema = schema.get("OptionDb");
            objectSchema.addField("data_type", String.class);
            objectSchema.addField("hint", String.class);
            // OptionDb -> DataRange
            objectSchema = schema.create("DataRange");
            objectSchema.addField("min", int.class);
            objectSchema.addField("max", int.class);
            schema.get("OptionDb")
                    .addRealmObjectField("data_range", objectSchema);

            // MediaDb
            objectSchema = schema.get("MediaDb");
            objectSchema.addField("file_name", String.class);
            objectSchema.addField("preview_url", String.class);

            // PointsDb
            objectSchema = schema.get("PointsDb");
            // The boxed Double makes point a nullable column. The primitive int fields of
            // DataRange are required instead.
            objectSchema.addField("point", Double.class);

            // CMEDb
            objectSchema = schema.get("CMEDb");
            objectSchema.removeField("associationId");
            // The link target is looked up by name, so PointsDb must already be in the schema when
            // this runs.
            objectSchema.addRealmObjectField("totalPoint", schema.get("PointsDb"));

            // FeedDb
            objectSchema = schema.create("FeedDb");
            // FeedDb starts here with a required primary key id. The version 2 block later removes
            // seven of the columns created here.
            objectSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY,
                    FieldAttribute.REQUIRED);
            objectSchema.addField("feed_id", int.class);
            objectSchema.addField("isCompressionNeeded", boolean.class);
            // This is a list of plain strings, not a list of linked objects.
            objectSchema.addRealmListField("selectedImageData", String.class);
            objectSchema.addField("api_status", int.class);
            objectSchema.addField("pollList", String.class);
            objectSchema.addField("title", String.class);
            objectSchema.addField("content", String.class);
            objectSchema.addField("file_type", String.class);
            objectSchema.addField("file_url", String.class);
            objectSchema.addField("meta_url", String.class);
            objectSchema.addField("feed_type_id", String.class);
            objectSchema.addField("feed_kind", String.class);
            objectSchema.addField("thumbFilePath", String.class);
            objectSchema.addField("file_name", String.class);
            objectSchema.addField("file_description", String.class);
            objectSchema.addField("meta_array", String.class);
            // The link list needs SpecialityDb to exist in the schema already.
            objectSchema.addRealmListField("specialityDbs",
                    schema.get("SpecialityDb"));
            objectSchema.addField("cparameter", String.class);
            objectSchema.addField("report", String.class);
            objectSchema.addField("phistory", String.class);
            // Advancing the counter is what lets the version 2 block run in the same call for a
            // file that started at 1.
            oldVersion++;
        }

        // Version :2
        if (oldVersion == 2) {
            // TermDb
            objectSchema = schema.create("TermDb");
            objectSchema.addField("term", String.class);
            objectSchema.addField("date", long.class);
            objectSchema.addField("status", int.class);
            objectSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);

            // MediaDb
            objectSchema = schema.get("MediaDb");
            objectSchema.addField("isPreviewUploaded", boolean.class);
            objectSchema.addField("isMediaFileUploaded", boolean.class);
            objectSchema.addField("downloadUrlOriginalPath", String.class);
            objectSchema.addField("isMP4", boolean.class);

            // SaveDb
            objectSchema = schema.get("SaveDb");
            // SaveDb and FeedDb gain list links to MediaDb, which got its upload flags just above.
            objectSchema.addRealmListField("media",
                    schema.get("MediaDb"));

            // FeedDb
            objectSchema = schema.get("FeedDb");
            objectSchema.addRealmListField("mediaDbs",
                    schema.get("MediaDb"));
            objectSchema.addField("errorMessage", String.class);
            // Removing these columns discards their stored values. Nothing in this block copies
            // them into the new mediaDbs list first.
            objectSchema.removeField("selectedImageData");
            objectSchema.removeField("file_type");
            objectSchema.removeField("file_url");
            objectSchema.removeField("thumbFilePath");
            objectSchema.removeField("file_name");
            objectSchema.removeField("file_description");
            objectSchema.removeField("isCompressionNeeded");
            oldVersion++;
        }
        // version 3...
        if (oldVersion == 3) {
            // FeedDb
            objectSchema = schema.get("FeedDb");
            // feed_type is added as a new column; it is not filled from file_type, which version 2
            // already removed.
            objectSchema.addField("feed_type", String.class);
            oldVersion++;
        }
        // version 4
        if (oldVersion == 4){
            objectSchema = schema.get("CMEDb");
            objectSchema.addField("cmeAssciationIdsWithPipe",String.class);
            ++oldVersion;
        }

        // version 5
        if (oldVersion == 5){

            // FeedDb
            objectSchema = schema.get("FeedDb");
            // A primitive long column, so rows that already exist read 0 rather than null.
            objectSchema.addField("timestamp", long.class);
            ++oldVersion;
        }

        // version 6
        if (oldVersion == 6){

            // ChatDialog
            objectSchema = schema.get("ChatDialogDb");
            // Primitive int, so existing dialogs start with read equal to 0.
            objectSchema.addField("read", int.class);
            ++oldVersion;
        }

        // version 7
        if (oldVersion == 7){

            // MediaDb
            objectSchema = schema.get("MediaDb");
            objectSchema.addField("fileTimeDuration", long.class);
            ++oldVersion;
        }

        // version 8
        if (oldVersion == 8){

            // ChatDialogDb
            objectSchema = schema.get("ChatDialogDb");
            objectSchema.addField("dialogData", byte[].class);
            // The boxed Integer columns here are nullable, so migrated dialogs hold null until
            // they are written again.
            objectSchema.addField("last_message_status", Integer.class);
            objectSchema.addField("last_message_id", String.class);
            objectSchema.addField("total_message_count", Integer.class);

            //ChatObject
            objectSchema = schema.get("ChatQB");
            objectSchema.addField("chatData", byte[].class);
            objectSchema.addField("messageType", String.class);

            //userDB
            objectSchema = schema.get("UserDb");
            objectSchema.addField("speciality", String.class);
            objectSchema.addField("specialityId", Integer.class);
            objectSchema.addField("permission", String.class);

            // dc feed db
            objectSchema=schema.get("DCFeedDb");
            // DCFeedDb uses boxed Integer for its local id, screen id and status, so rows from
            // earlier versions hold null in them.
            objectSchema.addField("localId",Integer.class);
            objectSchema.addField("screenId",Integer.class);
            objectSchema.addField("apiStatus",Integer.class);
            objectSchema.addField("title",String.class);
            objectSchema.addField("content",String.class);
            objectSchema.addField("feedKind",String.class);
            objectSchema.addField("feedJson",String.class);


            objectSchema=schema.get("CMEDb");
            objectSchema.addField("jsonResponse",String.class);

            objectSchema=schema.get("DcDocTalkDb");
            // id is added here as an ordinary nullable Integer, not as a primary key.
            objectSchema.addField("id",Integer.class);
            objectSchema.addField("title",String.class);
            objectSchema.addField("jsonResponse",String.class);

            // QuareroNewLog may or may not exist at this point, so it is fetched or created.
            // addField throws if data or safeUrl is already a field of that class.
            RealmObjectSchema quareroNewLogSchema = schema.contains("QuareroNewLog")
                    ? schema.get("QuareroNewLog") : schema.create("QuareroNewLog");
            quareroNewLogSchema.addField("data", String.class);
            quareroNewLogSchema.addField("safeUrl", String.class);
            ++oldVersion;
        }

        //version 9
        if (oldVersion == 9){
            // Create or extend the QuareroNewLog class
            RealmObjectSchema eventLogSchema = schema.contains("QuareroNewLog")
                    ? schema.get("QuareroNewLog") : schema.create("QuareroNewLog");
            // Each addField and setNullable returns the same schema, which is what allows the
            // chain. id becomes nullable straight after being added, and newId is the required
            // primary key.
            eventLogSchema
                    .addField("id", int.class).setNullable("id", true)
                    .addField("newId", long.class ,FieldAttribute.PRIMARY_KEY,FieldAttribute.REQUIRED)
                    .addField("session_id", long.class)
                    .addField("event_name", String.class)
                    .addField("product_type", int.class)
                    .addField("product_type_id", int.class)
                    .addField("screen_name", String.class)
                    .addField("start_time", long.class)
                    .addField("end_time", long.class)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class )
                    .addField("local", String.class)
                    .addField("time_zone", String.class);
            ++oldVersion;
        }
        // version 10
        if (oldVersion == 10){
            objectSchema=schema.get("DCFeedDb");
            // feedProgress is a boxed Integer, so existing feeds hold null for it.
            objectSchema.addField("feedProgress",Integer.class);
            ++oldVersion;
        }

        // version 11
        if (oldVersion == 11){
            objectSchema=schema.get("DCFeedDb");
            objectSchema.setNullable("feedProgress",true);
            // tempId is a boxed Long, so rows migrated through this step read null.
            objectSchema.addField("tempId",Long.class);
            ++oldVersion;
        }

        // version 12
        if (oldVersion == 12){
                objectSchema=schema.get("CMEDb");
                // Both CMEDb fields are primitive, so rows that already exist start at 0.
                objectSchema.addField("isVideoWatched", int.class);
                objectSchema.addField("videoPlayedTime", long.class);
            ++oldVersion;
        }

        // version 13
        if (oldVersion == 13){
            objectSchema=schema.get("ChatQB");
            // ChatQB and ChatDialogDb, extended here, are removed whole by the version 16 block. A
            // file that passes through both steps keeps none of these fields.
            objectSchema.addField("extraMessage",String.class);
            objectSchema=schema.get("ChatDialogDb");
            objectSchema.addField("isDialogExited",int.class);
            ++oldVersion;
        }

        // version 14
        if (oldVersion == 14){
            // Assumes WebinarDb is already in the schema; the get is not null-checked as in later
            // blocks.
            objectSchema=schema.get("WebinarDb");
            objectSchema.addField("identifier",int.class);
            objectSchema.addField("data",String.class);
            ++oldVersion;
        }

        // version 15
        if (oldVersion == 15){
            objectSchema=schema.get("DCFeedDb");
            // Both repost columns are boxed Integer, so existing feeds hold null until a repost is
            // saved.
            objectSchema.addField("repostProductId",Integer.class);
            objectSchema.addField("repostProductType",Integer.class);
            ++oldVersion;
        }

        // version 16
        if (oldVersion == 16) {
            // Each class is removed only when present, so the step still advances for a file that
            // lacks any of them. Removing a class deletes all of its rows.
            if (schema.contains("DCChatDialogDBModel")) {
                schema.remove("DCChatDialogDBModel");
            }
            if (schema.contains("ChatDialogDb")) {
                schema.remove("ChatDialogDb");
            }
            if (schema.contains("ChatQB")) {
                schema.remove("ChatQB");
            }
            ++oldVersion;
        }

        //version 17
        if (oldVersion == 17){
            // Add the API log fields to the QuareroNewLog class
            RealmObjectSchema quareroLogSchema = schema.contains("QuareroNewLog")
                    ? schema.get("QuareroNewLog") : schema.create("QuareroNewLog");
            quareroLogSchema
                    .addField("api_name", String.class)
                    .addField("call_time_stamp", long.class)
                    .addField("response_time_stamp", long.class)
                    .addField("trigger_source", String.class)
                    .addField("app_state", String.class)
                    .addField("parse_time", long.class)
                    .addField("render_time", long.class)
                    .addField("network_info", String.class)
                    .addField("call_type", String.class)
                    .addField("time_stamp", long.class);
            ++oldVersion;
        }

        //version 18
        if (oldVersion == 18){
            // Remove the API log fields from QuareroNewLog
            final String QUARERO_NEW_LOG = "QuareroNewLog";
            // Every removal is guarded by hasField, so a file reaching version 18 without some of
            // these columns still migrates. The schema lookup is null-checked as well.
            if (schema.contains(QUARERO_NEW_LOG)) {
                RealmObjectSchema quareroLogSchema = schema.get(QUARERO_NEW_LOG);
                if (quareroLogSchema != null) {
                    if (quareroLogSchema.hasField("api_name"))
                        quareroLogSchema.removeField("api_name");
                    if (quareroLogSchema.hasField("call_time_stamp"))
                        quareroLogSchema.removeField("call_time_stamp");
                    if (quareroLogSchema.hasField("response_time_stamp"))
                        quareroLogSchema.removeField("response_time_stamp");
                    if (quareroLogSchema.hasField("trigger_source"))
                        quareroLogSchema.removeField("trigger_source");
                    if (quareroLogSchema.hasField("app_state"))
                        quareroLogSchema.removeField("app_state");
                    if (quareroLogSchema.hasField("parse_time"))
                        quareroLogSchema.removeField("parse_time");
                    if (quareroLogSchema.hasField("render_time"))
                        quareroLogSchema.removeField("render_time");
                    if (quareroLogSchema.hasField("network_info"))
                        quareroLogSchema.removeField("network_info");
                    if (quareroLogSchema.hasField("call_type"))
                        quareroLogSchema.removeField("call_type");
                    if (quareroLogSchema.hasField("time_stamp"))
                        quareroLogSchema.removeField("time_stamp");
                }
            }
            ++oldVersion;
        }

        //version 19
        if (oldVersion == 19) {
            final String DC_FEED_ANALYTICS_DB = "DCFeedAnalyticsModelDb";
            // schema.get returns null when the class is absent. The four fields are then skipped,
            // but the version still advances.
            RealmObjectSchema analyticsDB = schema.get(DC_FEED_ANALYTICS_DB);
            if(null != analyticsDB){
                analyticsDB.addField("dreMetaAlgo", String.class);
                analyticsDB.addField("dreMetaType", String.class);
                analyticsDB.addField("entityType", String.class);
                analyticsDB.addField("entityCode", String.class);
            }
            ++oldVersion;
        }
        //version 20
        if (oldVersion == 20){
            // This is the last block of the chain and the only one that leaves oldVersion
            // unchanged. A block testing oldVersion == 21 placed after it would not run for files
            // coming from version 20 or below.
            final String DC_FEED_ANALYTICS_DB = "DCFeedAnalyticsModelDb";
            RealmObjectSchema analyticsDB = schema.get(DC_FEED_ANALYTICS_DB);
            if(null != analyticsDB){
                analyticsDB.addField("dreMetaRefKey", String.class);
                analyticsDB.addField("analyticsExtraWidget", String.class);
            }
        }
    }
}
