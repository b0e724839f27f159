package io.realm;

import com.qualetro.core.realm.model.cme.MediaDb;
import com.qualetro.core.realm.model.cme.SpecialityDb;
import io.realm.RealmList;

/** The field accessors of FeedDb that Realm's annotation processor declares for its proxy; FeedDb implements them. */
public interface com_qualetro_core_realm_model_Feed_FeedDbRealmProxyInterface {
    public int realmGet$api_status();
    public String realmGet$content();
    public String realmGet$cparameter();
    public String realmGet$errorMessage();
    public int realmGet$feed_id();
    public String realmGet$feed_kind();
    public String realmGet$feed_type();
    public String realmGet$feed_type_id();
    public int realmGet$id();
    public RealmList<MediaDb> realmGet$mediaDbs();
    public String realmGet$meta_array();
    public String realmGet$meta_url();
    public String realmGet$phistory();
    public String realmGet$poll_options();
    public String realmGet$report();
    public RealmList<SpecialityDb> realmGet$specialityDbs();
    public long realmGet$timestamp();
    public String realmGet$title();
    public void realmSet$api_status(int api_status);
    public void realmSet$content(String content);
    public void realmSet$cparameter(String cparameter);
    public void realmSet$errorMessage(String errorMessage);
    public void realmSet$feed_id(int feed_id);
    public void realmSet$feed_kind(String feed_kind);
    public void realmSet$feed_type(String feed_type);
    public void realmSet$feed_type_id(String feed_type_id);
    public void realmSet$id(int id);
    public void realmSet$mediaDbs(RealmList<MediaDb> mediaDbs);
    public void realmSet$meta_array(String meta_array);
    public void realmSet$meta_url(String meta_url);
    public void realmSet$phistory(String phistory);
    public void realmSet$poll_options(String poll_options);
    public void realmSet$report(String report);
    public void realmSet$specialityDbs(RealmList<SpecialityDb> specialityDbs);
    public void realmSet$timestamp(long timestamp);
    public void realmSet$title(String title);
}
