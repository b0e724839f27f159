/*
 * Maps each data binding property name to an int id through public static final fields. Some ids
 * are literals; the rest are blank finals that the static block assigns once, while BR is being
 * initialised, and reading any of those triggers that initialisation. The class declares no
 * methods, and no value changes after initialisation.
 */
package com.qualetro.mychat;

/**
 * Data binding ids, one per bindable property name. They run from 0 to 122 in name order, then
 * bBackgroundImage and bTimeStamp (123, 124), and each is used exactly once. Uppercase sorts before lowercase, so dcValidation is 18 and dcvalidation
 * is 19. Layout bindings and observable models pass these ids to look up properties, so no two
 * names may share a value.
 */
public class BR {
  /**
   * Fields given a literal value, such as bModel = 2, are compile-time constants that javac
   * inlines into the classes that read them. Changing one means recompiling those classes. Fields
   * set in the static block are read at run time and cannot serve as switch case labels.
   */
  // Id 0 is the data binding "all properties" id. notifyChange signals it to refresh every
  // binding on the object. A literal, so that bindings can use it as a switch case label.
  public static final int _all = 0;

  /**
   * A blank final that the static block sets to 1, between _all (0) and bModel (2); readers load
   * it from BR at run time instead of inlining it.
   */
  public static final int activityViewModel;

  public static final int bBackgroundImage = 123;

  public static final int bModel = 2;

  public static final int bTimeStamp = 124;

  public static final int bookmarkDrawable;

  public static final int bookmarkDrawableSmall;

  /**
   * Literal 5, after the static bookmarkDrawable (3) and bookmarkDrawableSmall (4), because the D
   * in Drawable sorts before the T in Text.
   */
  public static final int bookmarkText = 5;

  public static final int childData = 6;

  public static final int commentText = 7;

  public static final int connectionStatus = 8;

  public static final int consent;

  public static final int constant;

  public static final int countryVM;

  public static final int currentlySelected;

  public static final int customId = 13;

  public static final int data = 14;

  public static final int dcAppConstant;

  public static final int dcLocal;

  /**
   * Set to 17 in the static block, one above dcLocal (16): a name that is a prefix of another
   * sorts first, the same rule that puts title (113) before titleInput (114).
   */
  public static final int dcLocale;

  public static final int dcValidation;

  public static final int dcvalidation;

  public static final int desc1 = 20;

  public static final int descInput;

  public static final int dialogName = 22;

  public static final int endDateSeleted;

  public static final int form;

  public static final int icCircleVisible;

  public static final int icontProfessionValue = 26;

  public static final int imagePath = 27;

  public static final int imageUrl = 28;

  public static final int isBookmarked = 29;

  public static final int isFeedLiked = 30;

  public static final int isLiked = 31;

  public static final int isSelected = 32;

  public static final int isShowLikeCount = 33;

  public static final int isToShowLastMessageStatus = 34;

  public static final int lConnectAndTagText;

  public static final int lastMessage = 36;

  public static final int lastMessageId = 37;

  public static final int lastMessageTime = 38;

  public static final int lastMessageUserId = 39;

  public static final int likeDrawble;

  public static final int likeText;

  /**
   * Set to 42 in the static block, after likeDrawble (40) and likeText (41), because the
   * underscore (code 95) sorts after the uppercase D (68) and T (84).
   */
  public static final int like_count;

  public static final int localImg = 43;

  /**
   * Literal 44, between localImg (43) and message (45): lo sorts before mc, and mc sorts before
   * me.
   */
  public static final int mcanDelete = 44;

  public static final int message = 45;

  public static final int messageStatusResource = 46;

  public static final int messageTime = 47;

  public static final int messageType = 48;

  public static final int misOptionSelected;

  public static final int misSelected;

  public static final int misToShowArrow;

  public static final int misToShowConnection;

  public static final int misToShowMore;

  /**
   * Set to 54, after the five names starting with mis (49 to 53), because mo sorts after mi.
   */
  public static final int model;

  public static final int munReadCount = 55;

  public static final int mutualConnections = 56;

  public static final int name = 57;

  public static final int numberOfComments = 58;

  public static final int numberOfGoing;

  public static final int numberOfLikes;

  public static final int numberOfViews;

  public static final int numberText;

  public static final int permission = 63;

  public static final int persence = 64;

  public static final int photo = 65;

  public static final int picture = 66;

  public static final int placeHolder = 67;

  public static final int pos;

  public static final int profileImageUrl = 69;

  public static final int pvm;

  public static final int rowAuthorValue = 71;

  public static final int rowValue = 72;

  public static final int selected;

  public static final int showAcceptButtonReceive;

  public static final int showAcceptButtonWithoutReject;

  public static final int showChannelSubscribeLayout;

  public static final int showChatButtonConnectionList;

  public static final int showChatButtonOfSuggestion;

  public static final int showChatButtonWithText;

  public static final int showChatButtonWithoutReject;

  public static final int showConnectAndTagButton;

  public static final int showConnectButtonSuggestion;

  public static final int showConnectedIcon;

  public static final int showEndDate;

  public static final int showGoingWithShare = 85;

  public static final int showMoreButtonConnectionList;

  public static final int showMoreChatButtonReceive;

  public static final int showMoreRejectButtonWithoutReject;

  public static final int showNumberOfComments = 89;

  public static final int showOnlyhShare;

  public static final int showRejectButtonReceive;

  public static final int showRepostsCircle;

  public static final int showTncLayout;

  public static final int showWithDrawButtonSentRequest;

  public static final int speciality = 95;

  public static final int startDateSeleted;

  /**
   * Literal 97, one below subDescInput (98), because the digit 1 (code 49) sorts before I (73);
   * desc1 (20) and descInput (21) follow the same rule.
   */
  public static final int subDesc1 = 97;

  public static final int subDescInput;

  public static final int subtitle = 99;

  public static final int summaryInput;

  public static final int surveyViewModel;

  public static final int textBookmarkButton;

  public static final int textComments;

  public static final int textFeedTitle;

  public static final int textLikeButton;

  public static final int textLikeCount;

  public static final int textLikes;

  public static final int textProfessionValue;

  public static final int textReplyCounts;

  public static final int textReposts;

  /**
   * Set to 111, one below textUpvoteButton (112): the two names first differ at V versus v, and
   * the uppercase V sorts first.
   */
  public static final int textUpVotesCount;

  public static final int textUpvoteButton;

  public static final int title;

  public static final int titleInput;

  public static final int tnCSelected;

  public static final int userName;

  /**
   * A literal (117) sitting between userName (116) and userSpeciality (118), which the static
   * block assigns. Literal and static ids share one sequence, so a name inserted here would shift
   * fields of both kinds.
   */
  public static final int userProfilePic = 117;

  public static final int userSpeciality;

  public static final int userTypeView;

  public static final int value = 120;

  public static final int view;

  public static final int viewModel;

  static {
    // javac rejects the class if any blank final above is left unassigned here or assigned twice;
    // these assignments run once, during BR's class initialisation.
    activityViewModel = 1;
    bookmarkDrawable = 3;
    bookmarkDrawableSmall = 4;
    consent = 9;
    constant = 10;
    countryVM = 11;
    currentlySelected = 12;
    dcAppConstant = 15;
    dcLocal = 16;
    dcLocale = 17;
    dcValidation = 18;
    dcvalidation = 19;
    descInput = 21;
    endDateSeleted = 23;
    form = 24;
    icCircleVisible = 25;
    lConnectAndTagText = 35;
    likeDrawble = 40;
    likeText = 41;
    like_count = 42;
    misOptionSelected = 49;
    misSelected = 50;
    misToShowArrow = 51;
    misToShowConnection = 52;
    misToShowMore = 53;
    model = 54;
    numberOfGoing = 59;
    numberOfLikes = 60;
    numberOfViews = 61;
    numberText = 62;
    pos = 68;
    pvm = 70;
    selected = 73;
    showAcceptButtonReceive = 74;
    showAcceptButtonWithoutReject = 75;
    showChannelSubscribeLayout = 76;
    showChatButtonConnectionList = 77;
    showChatButtonOfSuggestion = 78;
    showChatButtonWithText = 79;
    showChatButtonWithoutReject = 80;
    showConnectAndTagButton = 81;
    showConnectButtonSuggestion = 82;
    showConnectedIcon = 83;
    showEndDate = 84;
    showMoreButtonConnectionList = 86;
    showMoreChatButtonReceive = 87;
    showMoreRejectButtonWithoutReject = 88;
    showOnlyhShare = 90;
    showRejectButtonReceive = 91;
    showRepostsCircle = 92;
    showTncLayout = 93;
    showWithDrawButtonSentRequest = 94;
    startDateSeleted = 96;
    subDescInput = 98;
    summaryInput = 100;
    surveyViewModel = 101;
    textBookmarkButton = 102;
    textComments = 103;
    textFeedTitle = 104;
    textLikeButton = 105;
    textLikeCount = 106;
    textLikes = 107;
    textProfessionValue = 108;
    textReplyCounts = 109;
    textReposts = 110;
    textUpVotesCount = 111;
    textUpvoteButton = 112;
    title = 113;
    titleInput = 114;
    tnCSelected = 115;
    userName = 116;
    userSpeciality = 118;
    userTypeView = 119;
    view = 121;
    viewModel = 122;
  }
}
