/*
 * Gives each bindable name of this module a fixed int id, from _all at 0 up to viewModel at 122,
 * with no gaps. The names are listed in ASCII order of their spelling, so capitals come before
 * lower case and the underscore falls between them. The ids simply count up in that order. These
 * are compile-time constants, so their values are copied into the code that reads them, and
 * changing one means rebuilding every user. The companion mapper's convertBrIdToString resolves
 * names for these ids, but its table knows only id 0.
 */
package src.dcapputils;

/**
 * Has no instances or methods; only the constants matter.
 */
public class BR {
  /**
   * Id 0 is the one entry that the mapper's InnerBrLookup names. In the data binding library, a
   * change reported with id 0 means every bound property may have changed, so it stays first.
   */
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int bModel = 2;

  public static final int bookmarkDrawable = 3;

  public static final int bookmarkDrawableSmall = 4;

  public static final int bookmarkText = 5;

  public static final int childData = 6;

  public static final int commentText = 7;

  public static final int connectionStatus = 8;

  public static final int consent = 9;

  public static final int constant = 10;

  public static final int countryVM = 11;

  public static final int currentlySelected = 12;

  public static final int customId = 13;

  public static final int data = 14;

  public static final int dcAppConstant = 15;

  public static final int dcLocal = 16;

  /**
   * dcLocal and dcLocale are separate names with separate ids; the shorter name sorts first, as a
   * prefix does.
   */
  public static final int dcLocale = 17;

  public static final int dcValidation = 18;

  /**
   * Differs from dcValidation only in the case of one letter. Java names are case sensitive, so
   * the two are distinct ids, and dcValidation sorts first because capital V has the lower
   * character code.
   */
  public static final int dcvalidation = 19;

  public static final int desc1 = 20;

  public static final int descInput = 21;

  public static final int dialogName = 22;

  public static final int endDateSeleted = 23;

  public static final int form = 24;

  public static final int icCircleVisible = 25;

  public static final int icontProfessionValue = 26;

  public static final int imagePath = 27;

  public static final int imageUrl = 28;

  public static final int isBookmarked = 29;

  public static final int isFeedLiked = 30;

  public static final int isLiked = 31;

  public static final int isSelected = 32;

  public static final int isShowLikeCount = 33;

  public static final int isToShowLastMessageStatus = 34;

  /**
   * Comes before lastMessage because capital C sorts before lower-case a.
   */
  public static final int lConnectAndTagText = 35;

  public static final int lastMessage = 36;

  public static final int lastMessageId = 37;

  public static final int lastMessageTime = 38;

  public static final int lastMessageUserId = 39;

  public static final int likeDrawble = 40;

  public static final int likeText = 41;

  /**
   * Sorts after likeText because the underscore's code, 95, is higher than capital T's, 84, but
   * lower than any lower-case letter's.
   */
  public static final int like_count = 42;

  public static final int localImg = 43;

  public static final int mcanDelete = 44;

  public static final int message = 45;

  public static final int messageStatusResource = 46;

  public static final int messageTime = 47;

  public static final int messageType = 48;

  public static final int misOptionSelected = 49;

  public static final int misSelected = 50;

  public static final int misToShowArrow = 51;

  public static final int misToShowConnection = 52;

  public static final int misToShowMore = 53;

  public static final int model = 54;

  public static final int munReadCount = 55;

  public static final int mutualConnections = 56;

  public static final int name = 57;

  public static final int numberOfComments = 58;

  public static final int numberOfGoing = 59;

  public static final int numberOfLikes = 60;

  public static final int numberOfViews = 61;

  public static final int numberText = 62;

  public static final int permission = 63;

  public static final int persence = 64;

  public static final int photo = 65;

  public static final int picture = 66;

  public static final int placeHolder = 67;

  public static final int pos = 68;

  public static final int profileImageUrl = 69;

  public static final int pvm = 70;

  public static final int rowAuthorValue = 71;

  public static final int rowValue = 72;

  public static final int selected = 73;

  public static final int showAcceptButtonReceive = 74;

  public static final int showAcceptButtonWithoutReject = 75;

  public static final int showChannelSubscribeLayout = 76;

  public static final int showChatButtonConnectionList = 77;

  public static final int showChatButtonOfSuggestion = 78;

  public static final int showChatButtonWithText = 79;

  public static final int showChatButtonWithoutReject = 80;

  public static final int showConnectAndTagButton = 81;

  public static final int showConnectButtonSuggestion = 82;

  public static final int showConnectedIcon = 83;

  public static final int showEndDate = 84;

  public static final int showGoingWithShare = 85;

  public static final int showMoreButtonConnectionList = 86;

  public static final int showMoreChatButtonReceive = 87;

  public static final int showMoreRejectButtonWithoutReject = 88;

  public static final int showNumberOfComments = 89;

  public static final int showOnlyhShare = 90;

  public static final int showRejectButtonReceive = 91;

  public static final int showRepostsCircle = 92;

  public static final int showTncLayout = 93;

  public static final int showWithDrawButtonSentRequest = 94;

  public static final int speciality = 95;

  public static final int startDateSeleted = 96;

  public static final int subDesc1 = 97;

  public static final int subDescInput = 98;

  public static final int subtitle = 99;

  public static final int summaryInput = 100;

  public static final int surveyViewModel = 101;

  public static final int textBookmarkButton = 102;

  public static final int textComments = 103;

  public static final int textFeedTitle = 104;

  public static final int textLikeButton = 105;

  public static final int textLikeCount = 106;

  public static final int textLikes = 107;

  public static final int textProfessionValue = 108;

  public static final int textReplyCounts = 109;

  public static final int textReposts = 110;

  public static final int textUpVotesCount = 111;

  public static final int textUpvoteButton = 112;

  public static final int title = 113;

  public static final int titleInput = 114;

  public static final int tnCSelected = 115;

  public static final int userName = 116;

  public static final int userProfilePic = 117;

  public static final int userSpeciality = 118;

  public static final int userTypeView = 119;

  public static final int value = 120;

  public static final int view = 121;

  /**
   * Last and highest id, so ids 0 through 122 give 123 names. Keeping the sorted, gap-free pattern
   * when a name is added means renumbering every name after it.
   */
  public static final int viewModel = 122;
}
