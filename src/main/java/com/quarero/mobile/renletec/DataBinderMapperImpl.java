/*
 * Connects this module to the data binding runtime. It lists the mappers of other modules whose
 * layouts it relies on, answers layout and binding lookups for its own layouts, and turns property
 * ids from BR back into names. Its own layout tables hold no entries, so getDataBinder returns
 * null and getLayoutId returns 0, and the bindings come from the mappers it lists. InnerBrLookup
 * holds the only filled table.
 */
package com.quarero.mobile.renletec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal index. An index must be positive to count as a match
   * because SparseIntArray.get returns 0 for a missing key. The table is created empty, and
   * nothing in this class adds to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the mappers added below; each one is consulted for the layouts of its own
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qualetro.mychat.DataBinderMapperImpl());
    result.add(new src.dcapputils.DataBinderMapperImpl());
    result.add(new com.app.agorautil.DataBinderMapperImpl());
    result.add(new com.app.dcmrconnect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. With the table empty, localizedLayoutId is 0 for every layoutId, so
   * the tag check is skipped and null is returned. A positive index would first require the view
   * to have a tag and would throw if the tag were null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root form of the method above, applying the same rule to the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here means views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing tag is turned into 0 here. With layoutIds
    // empty, every tag ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids outside 0 to 122 yield null. For
    // example, 57 gives "name", matching BR.name.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table for BR, where each key is a BR id and each value is that constant's name.
   */
  public static class InnerBrLookup {
    /**
     * Sized 123 for ids 0 through 122, so the static block fills it without growing it.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(123);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "activityViewModel");
      brNames.put(2, "bModel");
      brNames.put(3, "bookmarkDrawable");
      brNames.put(4, "bookmarkDrawableSmall");
      brNames.put(5, "bookmarkText");
      brNames.put(6, "childData");
      brNames.put(7, "commentText");
      brNames.put(8, "connectionStatus");
      brNames.put(9, "consent");
      brNames.put(10, "constant");
      brNames.put(11, "countryVM");
      brNames.put(12, "currentlySelected");
      brNames.put(13, "customId");
      brNames.put(14, "data");
      brNames.put(15, "dcAppConstant");
      brNames.put(16, "dcLocal");
      brNames.put(17, "dcLocale");
      brNames.put(18, "dcValidation");
      brNames.put(19, "dcvalidation");
      brNames.put(20, "desc1");
      brNames.put(21, "descInput");
      brNames.put(22, "dialogName");
      brNames.put(23, "endDateSeleted");
      brNames.put(24, "form");
      brNames.put(25, "icCircleVisible");
      brNames.put(26, "icontProfessionValue");
      brNames.put(27, "imagePath");
      brNames.put(28, "imageUrl");
      brNames.put(29, "isBookmarked");
      brNames.put(30, "isFeedLiked");
      brNames.put(31, "isLiked");
      brNames.put(32, "isSelected");
      brNames.put(33, "isShowLikeCount");
      brNames.put(34, "isToShowLastMessageStatus");
      brNames.put(35, "lConnectAndTagText");
      brNames.put(36, "lastMessage");
      brNames.put(37, "lastMessageId");
      brNames.put(38, "lastMessageTime");
      brNames.put(39, "lastMessageUserId");
      brNames.put(40, "likeDrawble");
      brNames.put(41, "likeText");
      brNames.put(42, "like_count");
      brNames.put(43, "localImg");
      brNames.put(44, "mcanDelete");
      brNames.put(45, "message");
      brNames.put(46, "messageStatusResource");
      brNames.put(47, "messageTime");
      brNames.put(48, "messageType");
      brNames.put(49, "misOptionSelected");
      brNames.put(50, "misSelected");
      brNames.put(51, "misToShowArrow");
      brNames.put(52, "misToShowConnection");
      brNames.put(53, "misToShowMore");
      brNames.put(54, "model");
      brNames.put(55, "munReadCount");
      brNames.put(56, "mutualConnections");
      brNames.put(57, "name");
      brNames.put(58, "numberOfComments");
      brNames.put(59, "numberOfGoing");
      brNames.put(60, "numberOfLikes");
      brNames.put(61, "numberOfViews");
      brNames.put(62, "numberText");
      brNames.put(63, "permission");
      brNames.put(64, "persence");
      brNames.put(65, "photo");
      brNames.put(66, "picture");
      brNames.put(67, "placeHolder");
      brNames.put(68, "pos");
      brNames.put(69, "profileImageUrl");
      brNames.put(70, "pvm");
      brNames.put(71, "rowAuthorValue");
      brNames.put(72, "rowValue");
      brNames.put(73, "selected");
      brNames.put(74, "showAcceptButtonReceive");
      brNames.put(75, "showAcceptButtonWithoutReject");
      brNames.put(76, "showChannelSubscribeLayout");
      brNames.put(77, "showChatButtonConnectionList");
      brNames.put(78, "showChatButtonOfSuggestion");
      brNames.put(79, "showChatButtonWithText");
      brNames.put(80, "showChatButtonWithoutReject");
      brNames.put(81, "showConnectAndTagButton");
      brNames.put(82, "showConnectButtonSuggestion");
      brNames.put(83, "showConnectedIcon");
      brNames.put(84, "showEndDate");
      brNames.put(85, "showGoingWithShare");
      brNames.put(86, "showMoreButtonConnectionList");
      brNames.put(87, "showMoreChatButtonReceive");
      brNames.put(88, "showMoreRejectButtonWithoutReject");
      brNames.put(89, "showNumberOfComments");
      brNames.put(90, "showOnlyhShare");
      brNames.put(91, "showRejectButtonReceive");
      brNames.put(92, "showRepostsCircle");
      brNames.put(93, "showTncLayout");
      brNames.put(94, "showWithDrawButtonSentRequest");
      brNames.put(95, "speciality");
      brNames.put(96, "startDateSeleted");
      brNames.put(97, "subDesc1");
      brNames.put(98, "subDescInput");
      brNames.put(99, "subtitle");
      brNames.put(100, "summaryInput");
      brNames.put(101, "surveyViewModel");
      brNames.put(102, "textBookmarkButton");
      brNames.put(103, "textComments");
      brNames.put(104, "textFeedTitle");
      brNames.put(105, "textLikeButton");
      brNames.put(106, "textLikeCount");
      brNames.put(107, "textLikes");
      brNames.put(108, "textProfessionValue");
      brNames.put(109, "textReplyCounts");
      brNames.put(110, "textReposts");
      brNames.put(111, "textUpVotesCount");
      brNames.put(112, "textUpvoteButton");
      brNames.put(113, "title");
      brNames.put(114, "titleInput");
      brNames.put(115, "tnCSelected");
      brNames.put(116, "userName");
      brNames.put(117, "userProfilePic");
      brNames.put(118, "userSpeciality");
      brNames.put(119, "userTypeView");
      brNames.put(120, "value");
      brNames.put(121, "view");
      brNames.put(122, "viewModel");
    }

    /**
     * The private constructor allows no instances, since the class only holds a static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table read by getLayoutId. It is created empty with capacity 0, and nothing
     * in this file adds entries.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
