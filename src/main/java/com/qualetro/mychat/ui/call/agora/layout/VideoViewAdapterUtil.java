/*
 * Merges a map of uid-to-SurfaceView into a list of UserStatusData. Entries already in the list
 * are updated in place, new users are added, and entries whose uid has left the map are pruned
 * afterwards. The local user may be keyed either by 0 or by its real uid. Both keys fold into one
 * entry stored under localUid and kept at the front of the list. Status, volume and video info are
 * looked up per uid, and the local user falls back to its other key when the first lookup misses.
 * composeDataItem1 runs the same merge with no side data and first clears each view's Z-order
 * flags.
 */
package com.qualetro.mychat.ui.call.agora.layout;

import android.view.SurfaceView;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.qualetro.mychat.ui.call.agora.UserStatusData;
import com.qualetro.mychat.ui.call.agora.VideoInfoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoViewAdapterUtil {

    private final static boolean DEBUG = false;

    private static String TAG = VideoViewAdapterUtil.class.getSimpleName();

    /**
     * Delegates with fullViewUid 0, so no uid is skipped; the int passed as numUsers lands in the
     * localUid parameter and is matched against the map keys as the local user's id.
     */
    public static void composeDataItem(ArrayList<UserStatusData> data, HashMap<Integer, SurfaceView> uids,
                                int numUsers, HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume, HashMap<Integer, VideoInfoData> videoInfo) {
        composeDataItem(data, uids, numUsers, status, volume, videoInfo, 0);
    }

    public static void composeDataItem(ArrayList<UserStatusData> currentList, HashMap<Integer, SurfaceView> uids,
                                int localUid, HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume, HashMap<Integer, VideoInfoData> videoInfo, int fullViewUid) {
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            int currentUid = entry.getKey();

            // A nonzero fullViewUid is left out of the merge. For example, fullViewUid 7 leaves
            // uid 7's list entry with its old status and volume, and removeNotExisted still keeps
            // that entry because 7 is in uids.
            if (currentUid == fullViewUid && fullViewUid != 0) continue;

            // The local user may be keyed by 0 or by localUid, so each lookup below tries the
            // other key when the first misses. With localUid 42 and key 0, a null status.get(0)
            // falls back to status.get(42).
            boolean isLocal = currentUid == 0 || currentUid == localUid;

            Integer statusData = null;
            if (status != null) {
                statusData = status.get(currentUid);
                if (isLocal && statusData == null) {
                    statusData = status.get(currentUid == 0 ? localUid : 0);
                }
            }

            Integer volumeData = null;
            if (volume != null) {
                volumeData = volume.get(currentUid);
                if (isLocal && volumeData == null) {
                    volumeData = volume.get(currentUid == 0 ? localUid : 0);
                }
            }
            // searchUidsAndAppend takes volume as an int, so a missing volume becomes 0 here
            // rather than failing on unboxing. A null status is passed on and leaves an existing
            // mStatus unchanged.
            if (volumeData == null) {
                volumeData = 0;
            }

            VideoInfoData sVideoInfo = null;
            if (videoInfo != null) {
                sVideoInfo = videoInfo.get(currentUid);
                if (isLocal && sVideoInfo == null) {
                    sVideoInfo = videoInfo.get(currentUid == 0 ? localUid : 0);
                }
            }

            searchUidsAndAppend(currentList, entry, localUid, statusData, volumeData, sVideoInfo);
        }

        // Runs after the merge, so entries created above are checked too.
        removeNotExisted(currentList, uids, localUid);
    }

    private static void removeNotExisted(ArrayList<UserStatusData> currentList,
                                         HashMap<Integer, SurfaceView> uids, int localUid) {
        Iterator iterator = currentList.iterator();
        while (iterator.hasNext()) {
            UserStatusData temp = (UserStatusData)iterator.next();
            // Entries under localUid survive even without a view in uids. An entry still under uid
            // 0 is dropped once uids has no key 0, unless localUid is 0.
            if (uids.get(temp.mUid) == null && temp.mUid != localUid) {
                iterator.remove();
            }
        }
    }

    public static void composeDataItem1(ArrayList<UserStatusData> currentList, HashMap<Integer, SurfaceView> uids,
                                 int localUid) {
        for (Map.Entry<Integer, SurfaceView> entry : uids.entrySet()) {
            SurfaceView sv = entry.getValue();
            // Both Z-order flags are cleared on every view before merging; status and volume are
            // fixed at 0 and no video info is set.
            sv.setZOrderOnTop(false);
            sv.setZOrderMediaOverlay(false);

            searchUidsAndAppend(currentList, entry, localUid, 0, 0, null);
        }

        removeNotExisted(currentList, uids, localUid);
    }

    private static void searchUidsAndAppend(ArrayList<UserStatusData> currentList, Map.Entry<Integer, SurfaceView> entry,
                                            int localUid, Integer statusData, int volumeData, VideoInfoData sVideoInfo) {
        boolean found = false;
        // Keys 0 and localUid both map onto one local entry. A list entry at uid 0 (when the key
        // is 0) or at localUid is reused and rewritten to localUid, so later calls find it by
        // localUid.
        if (entry.getKey() == 0 || entry.getKey() == localUid) {
            for (UserStatusData temp : currentList) {
                if ((temp.mUid == entry.getKey() && temp.mUid == 0) || temp.mUid == localUid) {
                    temp.mUid = localUid;
                    if (statusData != null) {
                        temp.mStatus = statusData;
                    }
                    temp.mVolume = volumeData;
                    // Video info is replaced even when sVideoInfo is null.
                    temp.setVideoInfo(sVideoInfo);
                    found = true;
                    break;
                }
            }

            if (!found) {
                // A new local entry is inserted at index 0 under localUid, never under 0, which
                // keeps the local user first. New remote users are appended at the end, in the
                // map's iteration order.
                currentList.add(0, new UserStatusData(localUid, entry.getValue(), statusData, volumeData, sVideoInfo));
            }
        } else {
            for (UserStatusData temp : currentList) {
                if (temp.mUid == entry.getKey()) {
                    if (statusData != null) {
                        temp.mStatus = statusData;
                    }
                    temp.mVolume = volumeData;
                    temp.setVideoInfo(sVideoInfo);
                    found = true;
                    break;
                }
            }

            if (!found) {
                currentList.add(new UserStatusData(entry.getKey(), entry.getValue(), statusData, volumeData, sVideoInfo));
            }
        }
    }

    public static void stripView(SurfaceView target) {
        // Detaches the view from its parent so it can be added elsewhere, and leaves an unattached
        // view as is. The parent is cast to FrameLayout, so any other parent type throws
        // ClassCastException.
        ViewParent parent = target.getParent();
        if (parent != null) {
            ((FrameLayout) parent).removeView(target);
        }
    }
}
