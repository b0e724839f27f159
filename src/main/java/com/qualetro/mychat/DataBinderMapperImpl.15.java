package com.qualetro.mychat;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static class InnerBrLookup {
    /**
     * Maps each numeric binding id to its variable name. The ids run from 0 to 122 with no gaps,
     * so the initial capacity of 123 holds every entry without the array having to grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(123);

    static {
      // Id 0 is the "_all" entry; the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "bModel");
      sKeys.put(3, "bookmarkDrawable");
      sKeys.put(4, "bookmarkDrawableSmall");
      sKeys.put(5, "bookmarkText");
      sKeys.put(6, "childData");
      sKeys.put(7, "commentText");
      sKeys.put(8, "connectionStatus");
      sKeys.put(9, "consent");
      sKeys.put(10, "constant");
      sKeys.put(11, "countryVM");
      sKeys.put(12, "currentlySelected");
      sKeys.put(13, "customId");
      sKeys.put(14, "data");
      sKeys.put(15, "dcAppConstant");
      sKeys.put(16, "dcLocal");
      // The names are case-sensitive, so entries such as "dcLocal" and "dcLocale", or
      // "dcValidation" and "dcvalidation", are separate ids and must not be merged.
      sKeys.put(17, "dcLocale");
      sKeys.put(18, "dcValidation");
      sKeys.put(19, "dcvalidation");
      sKeys.put(20, "desc1");
      sKeys.put(21, "descInput");
      sKeys.put(22, "dialogName");
      sKeys.put(23, "endDateSeleted");
      sKeys.put(24, "form");
      sKeys.put(25, "icCircleVisible");
      sKeys.put(26, "icontProfessionValue");
      sKeys.put(27, "imagePath");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "isBookmarked");
      sKeys.put(30, "isFeedLiked");
      sKeys.put(31, "isLiked");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isShowLikeCount");
      sKeys.put(34, "isToShowLastMessageStatus");
      sKeys.put(35, "lConnectAndTagText");
      sKeys.put(36, "lastMessage");
      sKeys.put(37, "lastMessageId");
      sKeys.put(38, "lastMessageTime");
      sKeys.put(39, "lastMessageUserId");
      sKeys.put(40, "likeDrawble");
      sKeys.put(41, "likeText");
      sKeys.put(42, "like_count");
      sKeys.put(43, "localImg");
      sKeys.put(44, "mcanDelete");
      sKeys.put(45, "message");
      sKeys.put(46, "messageStatusResource");
      sKeys.put(47, "messageTime");
      sKeys.put(48, "messageType");
      sKeys.put(49, "misOptionSelected");
      sKeys.put(50, "misSelected");
      sKeys.put(51, "misToShowArrow");
      sKeys.put(52, "misToShowConnection");
      sKeys.put(53, "misToShowMore");
      sKeys.put(54, "model");
      sKeys.put(55, "munReadCount");
      sKeys.put(56, "mutualConnections");
      sKeys.put(57, "name");
      sKeys.put(58, "numberOfComments");
      sKeys.put(59, "numberOfGoing");
      sKeys.put(60, "numberOfLikes");
      sKeys.put(61, "numberOfViews");
      sKeys.put(62, "numberText");
      sKeys.put(63, "permission");
      sKeys.put(64, "persence");
      sKeys.put(65, "photo");
      sKeys.put(66, "picture");
      sKeys.put(67, "placeHolder");
      sKeys.put(68, "pos");
      sKeys.put(69, "profileImageUrl");
      sKeys.put(70, "pvm");
      sKeys.put(71, "rowAuthorValue");
      sKeys.put(72, "rowValue");
      sKeys.put(73, "selected");
      sKeys.put(74, "showAcceptButtonReceive");
      sKeys.put(75, "showAcceptButtonWithoutReject");
      sKeys.put(76, "showChannelSubscribeLayout");
      sKeys.put(77, "showChatButtonConnectionList");
      sKeys.put(78, "showChatButtonOfSuggestion");
      sKeys.put(79, "showChatButtonWithText");
      sKeys.put(80, "showChatButtonWithoutReject");
      sKeys.put(81, "showConnectAndTagButton");
      sKeys.put(82, "showConnectButtonSuggestion");
      sKeys.put(83, "showConnectedIcon");
      sKeys.put(84, "showEndDate");
      sKeys.put(85, "showGoingWithShare");
      sKeys.put(86, "showMoreButtonConnectionList");
      sKeys.put(87, "showMoreChatButtonReceive");
      sKeys.put(88, "showMoreRejectButtonWithoutReject");
      sKeys.put(89, "showNumberOfComments");
      sKeys.put(90, "showOnlyhShare");
      sKeys.put(91, "showRejectButtonReceive");
      sKeys.put(92, "showRepostsCircle");
      sKeys.put(93, "showTncLayout");
      sKeys.put(94, "showWithDrawButtonSentRequest");
      sKeys.put(95, "speciality");
      sKeys.put(96, "startDateSeleted");
      sKeys.put(97, "subDesc1");
      sKeys.put(98, "subDescInput");
      sKeys.put(99, "subtitle");
      sKeys.put(100, "summaryInput");
      sKeys.put(101, "surveyViewModel");
      sKeys.put(102, "textBookmarkButton");
      sKeys.put(103, "textComments");
      sKeys.put(104, "textFeedTitle");
      sKeys.put(105, "textLikeButton");
      sKeys.put(106, "textLikeCount");
      sKeys.put(107, "textLikes");
      sKeys.put(108, "textProfessionValue");
      sKeys.put(109, "textReplyCounts");
      sKeys.put(110, "textReposts");
      sKeys.put(111, "textUpVotesCount");
      sKeys.put(112, "textUpvoteButton");
      sKeys.put(113, "title");
      sKeys.put(114, "titleInput");
      sKeys.put(115, "tnCSelected");
      sKeys.put(116, "userName");
      sKeys.put(117, "userProfilePic");
      sKeys.put(118, "userSpeciality");
      sKeys.put(119, "userTypeView");
      sKeys.put(120, "value");
      sKeys.put(121, "view");
      sKeys.put(122, "viewModel");
    }

    /**
     * This class only holds static data, so it cannot be instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Holds no entries, so it provides no layout id lookups.
   */
  public static class InnerLayoutIdLookup {
    private InnerLayoutIdLookup() {
    }
  }
}
