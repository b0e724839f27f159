package androidx.databinding.library.baseAdapters;

/**
 * The base adapters' BR as the app's build makes it: the library ships none, and the app gives it
 * the app's ids, so a property notified through this class reaches bindings that read
 * com.qualetro.mychat.BR. Only the names the app's sources use.
 */
public class BR {
  public static final int bookmarkDrawable = 3;
  public static final int bookmarkDrawableSmall = 4;
  public static final int bookmarkText = 5;
  public static final int currentlySelected = 12;
  public static final int descInput = 21;
  public static final int endDateSeleted = 23;
  public static final int icCircleVisible = 25;
  public static final int isBookmarked = 29;
  public static final int isLiked = 31;
  public static final int isSelected = 32;
  public static final int likeDrawble = 40;
  public static final int likeText = 41;
  public static final int misOptionSelected = 49;
  public static final int misSelected = 50;
  public static final int numberOfComments = 58;
  public static final int numberOfGoing = 59;
  public static final int numberOfLikes = 60;
  public static final int numberOfViews = 61;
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
  public static final int showOnlyhShare = 90;
  public static final int showRejectButtonReceive = 91;
  public static final int showRepostsCircle = 92;
  public static final int showWithDrawButtonSentRequest = 94;
  public static final int startDateSeleted = 96;
  public static final int subDescInput = 98;
  public static final int summaryInput = 100;
  public static final int textBookmarkButton = 102;
  public static final int textComments = 103;
  public static final int textLikeButton = 105;
  public static final int textLikeCount = 106;
  public static final int textLikes = 107;
  public static final int textReplyCounts = 109;
  public static final int textReposts = 110;
  public static final int textUpVotesCount = 111;
  public static final int textUpvoteButton = 112;
  public static final int titleInput = 114;
  public static final int tnCSelected = 115;
}
